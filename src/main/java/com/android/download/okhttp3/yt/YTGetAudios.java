/*
 * Fetches a fresh StreamInfo for a URL and turns its audio streams into YTAudioBean entries for a
 * YTManager.onAudiosListener. Control runs from fetchAudios through ExtractorHelper.getStreamInfo
 * on the io scheduler, then to loadAudios on the main thread. From there a second Single builds
 * the beans on io, because each stream needs its own network size request. The result comes back
 * to the main thread through notifySuccess or notifyError. The listener field is shared state,
 * replaced on every fetchAudios call.
 */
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


    /**
     * The listener receives no details of the error, and a null listener silently drops the
     * failure.
     */
    private void notifyError(Throwable error) {
        if (listener != null) {
            listener.onError();
        }
    }

    private void notifySuccess(@NonNull List<YTAudioBean> items) {
        if (listener != null) {
            listener.onResult(items);
        }
    }

    /**
     * Uses binary units. For example, 1536 is below 1048576, so kb = 1.5. Likewise 5242880 gives
     * mb = 5.0. Sizes of zero or less, such as an unknown length, return a fixed decrypted string.
     */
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
        // 1024*1024*1024 is 1073741824, which still fits in an int, so this comparison does not
        // overflow.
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
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ret) -> notifySuccess(ret), e -> notifyError(e));

    }


    private void onLoadError(Throwable error) throws Exception {
        loading.set(false);
        notifyError(error);

    }


    // The first stream that fails fails the whole list.
    private static List<YTAudioBean> buildAudioBeans(List<AudioStream> audioStreams) throws Exception {
        List<YTAudioBean> data = new ArrayList<>();
        for (AudioStream stream : audioStreams) {
            long contentLength = DownloaderImpl.getInstance().getContentLength(stream.getUrl());
            YTAudioBean bean = new YTAudioBean();
            bean.url = stream.getUrl();
            // Uses the average bitrate with a suffix when it is positive, and otherwise falls back
            // to the format name.
            bean.quality = stream.getAverageBitrate() > 0 ? stream.getAverageBitrate() + StringFog.decrypt(new byte[]{}, new byte[]{}) : stream.getFormat().getName();
            bean.size = formatSize(contentLength);
            bean.format = stream.getFormat().getName();
            data.add(bean);
        }
        return data;

    }

    public void fetchAudios(int serviceId, String url, YTManager.onAudiosListener listener) {
        this.listener = listener;
        // Disposing the previous subscription means only the most recent request reaches the
        // listener.
        if (disposable != null) {
            disposable.dispose();
        }
        // Passing true bypasses and clears any cached StreamInfo, so each call hits the network.
        disposable = ExtractorHelper.getStreamInfo(serviceId, url, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((info) -> loadAudios(info), e -> onLoadError(e));
    }
}
