/*
 * Searches a remote page for songs matching a key and returns them through a listener. The key is
 * URL-encoded into a fixed address, the page is fetched and parsed with Jsoup on an IO thread, and
 * each result row becomes a SongInfo. The list is delivered on the Android main thread, and
 * failures go to the error callback. Subscriptions are tracked in one static CompositeDisposable
 * shared by all searches.
 */
package com.android.download.okhttp3;

import android.net.Uri;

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

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HttpArchiveMusic {

    private static CompositeDisposable disposables =
            new CompositeDisposable();

    public static void search(String key, SearchListener listener) {
        String url = StringFog.decrypt(new byte[]{}, new byte[]{}) + Uri.encode(key) +
                StringFog.decrypt(new byte[]{}, new byte[]{});

        Observable.create(new ObservableOnSubscribe<List<SongInfo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<SongInfo>> emitter) throws Exception {
                // Walks nested elements by id and selectors, taking the first match at each level;
                // if any level is absent, first() returns null, the next call throws, and RxJava
                // routes it to onError.
                Elements elements = Jsoup.connect(url)
                        .get()
                        .body()
                        .getElementById(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .first()
                        .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .first()
                        .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .first()
                        .select(StringFog.decrypt(new byte[]{}, new byte[]{}));
                List<SongInfo> result = new ArrayList<>();
                for (Element el : elements) {
                    String title = el
                            .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .first()
                            .text();
                    String author = el
                            .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .first()
                            .text();
                    String download = el
                            .select(StringFog.decrypt(new byte[]{}, new byte[]{}))
                            .first()
                            .attr(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    // The download link is cut at the last occurrence of a marker; rows whose link
                    // lacks the marker are skipped rather than added.
                    int end = download.lastIndexOf(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    if (end < 0) {
                        continue;
                    }
                    String trimmedUrl = download.substring(0, end);
                    SongInfo songInfo = new SongInfo();
                    // Every result from this search gets channel 2.
                    songInfo.channel = 2;
                    // The id is derived from the trimmed URL's hash, so the same URL always yields
                    // the same id.
                    songInfo.id = "" + trimmedUrl.hashCode();
                    songInfo.setTitle(title);
                    songInfo.setArtistName(author);
                    songInfo.setDownloadUrl(trimmedUrl);
                    // The trimmed URL serves as both the download and the listen address.
                    songInfo.setListenUrl(trimmedUrl);
                    result.add(songInfo);
                }
                // Exactly one list is emitted, and it is empty when the page has no usable rows.
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SongInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);

            }
            @Override
            public void onNext(List<SongInfo> list) {
                listener.onResult(list);

            }
            @Override
            public void onError(Throwable e) {
                // Any exception from fetching or parsing ends here, and the listener is always
                // given true.
                listener.onSearchError(true);

            }
            @Override
            public void onComplete() {
                // clear() disposes every subscription in the shared container, not just this
                // search's.
                getDisposables().clear();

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
