/*
 * Runs a single NewPipe search through ExtractorHelper.getSearchInfo on the io scheduler and
 * delivers the outcome on the Android main thread. It turns the SearchInfo into exactly one
 * listener callback: onError, onEmpty or onResult. Each search call disposes the previous
 * subscription and replaces the stored listener, so only the latest query on an instance can
 * report back. doOnEvent runs before the subscribe callbacks, so loading is already false by the
 * time the listener hears anything.
 */
package com.android.download.okhttp3.yt;

import androidx.annotation.NonNull;

import com.android.download.StringFog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YTSearch {
    public static final String TEXT_1 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_2 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_3 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_4 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_5 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_6 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_7 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_8 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_9 = StringFog.decrypt(new byte[]{}, new byte[]{});

    private Disposable subscription;
    private YTManager.onSearchListener listener;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cleared when a search finishes, whether it succeeded or failed; the code shown here never
     * sets it to true.
     */
    public AtomicBoolean loading = new AtomicBoolean();

    private void onSearchError(final Throwable error) {
        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * Called from doOnEvent for both success and error, so loading is reset on either path before
     * the result or error handler runs.
     */
    private void onSearchFinished(final SearchInfo result, final Throwable error) throws Exception {
        loading.set(false);
    }

    private void onSearchResult(@NonNull final SearchInfo result) {
        final List<Throwable> errors = result.getErrors();
        // A lone NothingFoundException is not treated as a failure. For example, errors =
        // [NothingFoundException] falls through to the item check, which usually ends in onEmpty,
        // while errors = [NothingFoundException, another error] goes to onError.
        if (!errors.isEmpty()
                && (errors.size() != 1 || !(errors.get(0) instanceof SearchExtractor.NothingFoundException))) {
            // Errors are handled here.
            if (listener != null) {
                listener.onError();
            }
        } else {
            List<InfoItem> items = result.getRelatedItems();
            if (items == null || items.size() == 0) {
                if (listener != null) {
                    listener.onEmpty();
                }
                return;
            }
            if (listener != null) {
                List<StreamInfoItem> streams = new ArrayList<>();

                // Only stream items of the two accepted stream types are passed on
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof StreamInfoItem) {
                        StreamInfoItem item = (StreamInfoItem) items.get(i);

                        // Items that are not streams, such as channels or playlists, are dropped,
                        // and so are stream types other than these two, for example live streams.
                        // If every item is dropped, the listener gets an empty list instead of
                        // onEmpty.
                        if (item.getStreamType() == StreamType.AUDIO_STREAM || item.getStreamType() == StreamType.VIDEO_STREAM) {

                            streams.add(item);
                        }
                    }
                }
                listener.onResult(streams);

            }
        }
    }

    public void search(final int serviceId, final String query,
                       String contentFilter, YTManager.onSearchListener listener) {
        this.listener = listener;
        final List<String> contentFilters = new ArrayList<>(1);
        contentFilters.add(contentFilter);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Disposing the earlier subscription keeps an older, slower search from calling the
        // listener that this call has just replaced.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = ExtractorHelper.getSearchInfo(serviceId, query,
                        contentFilters, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((searchResult, error) -> onSearchFinished(searchResult, error))
                .subscribe(result -> onSearchResult(result),
                        error -> onSearchError(error));
    }


}
