/*
 * Wraps the NewPipe extractor's blocking info lookups in RxJava Single and Maybe values. Stream
 * and playlist lookups go through getCachedOrFetch, which reads from and writes to the shared
 * InfoCache. Search lookups skip the cache. Each public entry point rejects a service id of -1
 * before anything is built, and the actual network work waits until the returned value is
 * subscribed.
 */
package com.android.download.okhttp3.yt;

import com.android.download.StringFog;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.util.List;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;

public final class ExtractorHelper {

    private static final InfoCache cache = InfoCache.getInstance();


    private static StreamInfo fetchStreamInfo(int serviceId, String url) throws Exception {
        return StreamInfo.getInfo(NewPipe.getService(serviceId), url);
    }


    // Fetched infos are stored in the cache; a cached one is served first unless forceRefresh is set.
    private static <I extends Info> Single<I> getCachedOrFetch(boolean forceRefresh,
                                                               int serviceId,
                                                               String url,
                                                               InfoItem.InfoType infoType,
                                                               Single<I> fetch) {
        checkId(serviceId);
        // A successful fetch writes its result into the cache as a side effect. A cached hit
        // bypasses this step, so a hit does not refresh the entry's expiry.
        Single<I> fetchWithCaching = fetch
                .doOnSuccess(thing -> cacheInfo(serviceId, url, infoType, thing));

        if (forceRefresh) {
            // The stale entry is dropped eagerly, when the Single is built rather than when it is
            // subscribed.
            cache.remove(serviceId, url, infoType);
        } else {
            // concat subscribes to its sources one after another, so firstElement stops after a
            // cache hit and the network fetch never runs. On a miss the fetch supplies the only
            // element.
            fetchWithCaching = Maybe.concat(
                            getCached(serviceId, url, infoType),
                            fetchWithCaching.toMaybe())
                    .firstElement()
                    .toSingle();
        }
        return fetchWithCaching;
    }

    /**
     * A service id of -1 is the one value rejected here. Any other id is passed straight to
     * NewPipe.getService.
     */
    private static void checkId(int serviceId) {
        if (serviceId == -1) {
            throw new IllegalArgumentException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public static Single<SearchInfo> getSearchInfo(int serviceId,
                                                   String query,
                                                   List<String> contentFilters,
                                                   String sortFilter) {
        checkId(serviceId);
        // The search runs on whatever scheduler subscribes, and its result is never cached.
        return Single.fromCallable(() -> fetchSearchInfo(serviceId, query, contentFilters, sortFilter));
    }


    /**
     * cache.get already discards expired entries, so an expired entry comes back as an empty
     * Maybe, the same as a miss.
     */
    private static MaybeSource getCachedInfo(int serviceId,
                                             String url,
                                             InfoItem.InfoType infoType) throws Exception {
        final Info info = cache.get(serviceId, url, infoType);
        if (info != null) {
            return Maybe.just(info);
        } else {
            return Maybe.empty();
        }
    }

    private static void cacheInfo(int serviceId, String url, InfoItem.InfoType type, Info info) throws Exception {
        cache.put(serviceId, url, info, type);

    }


    public static Single<PlaylistInfo> getPlaylistInfo(int serviceId, String url, boolean forceRefresh) {
        checkId(serviceId);
        return getCachedOrFetch(forceRefresh, serviceId, url, InfoItem.InfoType.PLAYLIST, Single.fromCallable(() -> fetchPlaylistInfo(serviceId, url)));
    }

    public static <I extends Info> Maybe<I> getCached(int serviceId,
                                                      String url,
                                                      InfoItem.InfoType infoType) {
        checkId(serviceId);
        // defer postpones the cache lookup until subscription, so a Single built earlier still
        // sees the cache as it is when it runs.
        return Maybe.defer(() -> getCachedInfo(serviceId, url, infoType));
    }

    private static SearchInfo fetchSearchInfo(int serviceId,
                                              String query,
                                              List contentFilters,
                                              String sortFilter) throws Exception {
        // Builds a query handler for the query and filters from the service's search factory, then
        // runs the search against that same service.
        return SearchInfo.getInfo(NewPipe.getService(serviceId),
                NewPipe.getService(serviceId).getSearchQHFactory().fromQuery(query, contentFilters, sortFilter)
        );
    }

    private static PlaylistInfo fetchPlaylistInfo(int serviceId, String url) throws Exception {
        return PlaylistInfo.getInfo(NewPipe.getService(serviceId), url);
    }


    public static Single<StreamInfo> getStreamInfo(int serviceId, String url, boolean forceRefresh) {
        checkId(serviceId);
        return getCachedOrFetch(forceRefresh, serviceId, url, InfoItem.InfoType.STREAM, Single.fromCallable(() -> fetchStreamInfo(serviceId, url)));
    }



}
