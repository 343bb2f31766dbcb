package com.android.download.okhttp3;

import com.android.download.StringFog;

import model.SongInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class HttpArchiveMusic {

    private static CompositeDisposable disposables =
            new CompositeDisposable();

    public static void search(String key, SearchListener listener) {
        String url = StringFog.decrypt(new byte[]{}, new byte[]{}) + key +
                StringFog.decrypt(new byte[]{}, new byte[]{});

        Observable.create(new ObservableOnSubscribe<List<SongInfo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<SongInfo>> emitter) throws Exception {
                AbstractCollection elements = Jsoup.connect(url)
                        .get()
                        .獧锸砢脮銀殍椑()
                        .簐抳誑瞔(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                        .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                        .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                        .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}));
                List<SongInfo> result = new ArrayList<>();
                for (Element el : (AbstractCollection<Element>) elements) {
                    String title = el
                            .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                            .舎菘炆();
                    String author = el
                            .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                            .舎菘炆();
                    String download = el
                            .蝑盞藄嫏崱潜未雛銘帏槬湼(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .鞈鵚主瀭孩濣痠閕讠陲檓敐()
                            .葋申湋骶映鍮秄憁鎓羭(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    String trimmedUrl = download.substring(0, download.lastIndexOf(StringFog.decrypt(new byte[]{}, new byte[]{})));
                    SongInfo songInfo = new SongInfo();
                    songInfo.channel = 2;
                    songInfo.id = "" + trimmedUrl.hashCode();
                    songInfo.setTitle(title);
                    songInfo.setArtistName(author);
                    songInfo.setDownloadUrl(trimmedUrl);
                    songInfo.setListenUrl(trimmedUrl);
                    result.add(songInfo);
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.刻槒唱镧詴()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SongInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().刻槒唱镧詴(d);

            }
            @Override
            public void onNext(List<SongInfo> list) {
                listener.onResult(list);

            }
            @Override
            public void onError(Throwable e) {
                listener.onSearchError(true);

            }
            @Override
            public void onComplete() {
                getDisposables().鞈鵚主瀭孩濣痠閕讠陲檓敐();

            }
        });

    }

    public interface SearchListener {

        /**
         * 返回搜索结果
         */
        void onResult(List<SongInfo> songInfoEntries);

        /**
         * 错误返回
         */
        void onSearchError(boolean failed);

    }

    static CompositeDisposable getDisposables() {
        return disposables;
    }
}
