package com.android.download.okhttp3.yt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;

public final class InfoCache {
    private final String tag = InfoCache.class.getSimpleName();
    private static final InfoCache instance = new InfoCache();
    private static final int MAX_ITEMS_ON_CACHE = 60;

    private static final LruCache<String, CacheData> cache = new LruCache<>(MAX_ITEMS_ON_CACHE);

    private InfoCache() {
    }


    @Nullable
    private static Info getValidInfo(@NonNull final String key) {
        final CacheData data = cache.get(key);
        if (data == null) {
            return null;
        } else if (data.checkExpired()) {
            cache.remove(key);
            return null;
        } else {
            return data.info;
        }
    }

    public static InfoCache getInstance() {
        return instance;
    }

    @NonNull
    private static String makeKey(
            final int serviceId, @NonNull final String url, @NonNull final InfoItem.InfoType infoType) {
        return serviceId + url + infoType.toString();
    }

    /**
     * Call to this function is thread-safe.
     * </br>
     *
     * @param serviceId the service id from where the info originated
     * @param url       the url from where the info originated
     * @param infoType  the infoType for this info
     */
    public void remove(
            final int serviceId, @NonNull final String url, @NonNull final InfoItem.InfoType infoType) {
        synchronized (cache) {
            cache.remove(makeKey(serviceId, url, infoType));
        }
    }

    /**
     * @param serviceId the service id where the info originated
     * @param url       the url where the info originated from
     * @param info      the info itself
     * @param infoType  type of the info
     */
    public void put(
            final int serviceId,
            @NonNull final String url,
            @NonNull final Info info,
            @NonNull final InfoItem.InfoType infoType) {
        final long cacheAge = ServiceHelper.getCacheExpirationMillis(info.getServiceId());
        synchronized (cache) {
            final CacheData data = new CacheData(info, cacheAge);
            cache.put(makeKey(serviceId, url, infoType), data);
        }
    }

    /**
     * @param serviceId the service id from where the info originated
     * @param url       the url from where the info originated
     * @param infoType  the infoType for this info
     * @return the info if any is available for the given serviceId and url, `null` otherwise
     */
    @Nullable
    public Info get(
            final int serviceId, @NonNull final String url, @NonNull final InfoItem.InfoType infoType) {
        synchronized (cache) {
            return getValidInfo(makeKey(serviceId, url, infoType));
        }
    }

    private static final class CacheData {
        private final long expireTime;
        private final Info info;

        /**
         * @return `true` if the info is expired, `false` otherwise
         */
        private boolean checkExpired() {
            return System.currentTimeMillis() > this.expireTime;
        }

        /**
         * @param info     the info that should be cached
         * @param cacheAge how many milliseconds the cache should keep this info for
         */
        private CacheData(@NonNull final Info info, final long cacheAge) {
            this.expireTime = System.currentTimeMillis() + cacheAge;
            this.info = info;
        }
    }
}
