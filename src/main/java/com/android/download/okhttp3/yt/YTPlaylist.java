/*
 * Loads one playlist through ExtractorHelper on an io thread and reports back on the main thread
 * to a YTManager.onSearchListener, as an error, an empty result or its items.
 */
package com.android.download.okhttp3.yt;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YTPlaylist {
    private Disposable subscription;
    private YTManager.onSearchListener listener;

    private void onLoadError(final Throwable error) {
        if (listener != null) {
            listener.onError();
        }
    }

    private void onLoadResult(@NonNull final PlaylistInfo result) {
        List<StreamInfoItem> items = result.getRelatedItems();
        // The items are read before the listener check; with no listener the result is simply
        // dropped.
        if (listener == null) {
            return;
        }
        // A null or empty item list counts as empty, so onResult always receives at least one
        // item.
        if (items == null || items.size() == 0) {
            listener.onEmpty();
        } else {
            listener.onResult(items);
        }
    }

    public void loadPlaylist(final int serviceId, final String url, YTManager.onSearchListener listener) {
        this.listener = listener;
        // The listener is replaced first, then the previous subscription is disposed, so only the
        // latest request reaches the current listener.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = ExtractorHelper.getPlaylistInfo(serviceId, url, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoadResult(result), error -> onLoadError(error));
    }
}
