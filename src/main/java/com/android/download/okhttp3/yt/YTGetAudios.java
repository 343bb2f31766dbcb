package com.android.download.okhttp3.yt;

import androidx.annotation.NonNull;

import com.android.download.StringFog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;

public class YTGetAudios {
    private Disposable disposable;
    private YTManager.onAudiosListener listener;
    public AtomicBoolean loading = new AtomicBoolean();

    public YTGetAudios() {
    }


    private void notifyError(Throwable error) {
        if (listener != null) {
            listener.onError();
        }
    }

    private void notifySuccess(@NonNull List<YTAudioBean> items) {
        if (listener != null) {
            listener.onSuccess(items);
        }
    }

    public static String formatSize(long size) {
        if (size <= 0) {
            return StringFog.decrypt(new byte[]{}, new byte[]{});
        }
        if (size < 1024) {
            return String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), size);
        }
        if (size < 1024 * 1024) {
            double kb = size / 1024.0;
            return String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), kb);
        }
        if (size < 1024 * 1024 * 1024) {
            double mb = size / 1024.0 / 1024.0;
            return String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), mb);
        }
        double gb = size / 1024.0 / 1024.0 / 1024.0;
        return String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), gb);
    }

    private void loadAudios(StreamInfo info) throws Exception {
        loading.set(false);

        final List<AudioStream> audioStreams = info.getAudioStreams();
        Single.fromCallable(() -> buildAudioBeans(audioStreams))
                .酸恚辰橔纋黺(Schedulers.刻槒唱镧詴())
                .祴嚚橺谋肬鬧舘(AndroidSchedulers.mainThread())
                .subscribe((ret) -> notifySuccess(ret), e -> notifyError(e));

    }


    private void onLoadError(Throwable error) throws Exception {
        loading.set(false);
        notifyError(error);

    }


    // Stops at the first stream that fails and returns the beans built so far.
    private static List buildAudioBeans(List audioStreams) throws Exception {
        List data = new ArrayList();
        try {
            for (AudioStream stream : (List<AudioStream>) audioStreams) {
                long contentLength = DownloaderImpl.getInstance().getContentLength(stream.鞈鵚主瀭孩濣痠閕讠陲檓敐());
                YTAudioBean bean = new YTAudioBean();
                bean.url = stream.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                bean.quality = stream.灞酞輀攼嵞漁綬迹() > 0 ? stream.灞酞輀攼嵞漁綬迹() + StringFog.decrypt(new byte[]{}, new byte[]{}) : stream.葋申湋骶映鍮秄憁鎓羭().鞈鵚主瀭孩濣痠閕讠陲檓敐();
                bean.size = formatSize(contentLength);
                bean.format = stream.葋申湋骶映鍮秄憁鎓羭().鞈鵚主瀭孩濣痠閕讠陲檓敐();
                data.add(bean);
            }
        } catch (Throwable e) {

        }
        return data;

    }

    public void fetchAudios(int serviceId, String url, YTManager.onAudiosListener listener) {
        this.listener = listener;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ExtractorHelper.getStreamInfo(serviceId, url, true).酸恚辰橔纋黺(Schedulers.刻槒唱镧詴())
                .祴嚚橺谋肬鬧舘(AndroidSchedulers.mainThread())
                .subscribe((info) -> loadAudios(info), e -> onLoadError(e));
    }
}
