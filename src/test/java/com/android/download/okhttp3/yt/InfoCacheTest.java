package com.android.download.okhttp3.yt;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.StreamInfo;

// Robolectric's clock drives System.currentTimeMillis in the instrumented yt package.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.android.download.okhttp3.yt")
public class InfoCacheTest {
    private final InfoCache cache = InfoCache.getInstance();

    @Test
    public void servesCachedInfoUntilItsServiceExpiryAndForceRefreshRemovesIt() {
        int sc = ServiceList.SoundCloud.getServiceId(), yt = ServiceList.YouTube.getServiceId();
        StreamInfo scInfo = new StreamInfo(sc, "u1", "a"), ytInfo = new StreamInfo(yt, "u1", "b");
        cache.put(sc, "u1", scInfo, InfoItem.InfoType.STREAM);
        cache.put(yt, "u1", ytInfo, InfoItem.InfoType.STREAM);
        // A cached info is served by ExtractorHelper without fetching.
        assertSame(ytInfo, ExtractorHelper.getStreamInfo(yt, "u1", false).blockingGet());
        assertNull(cache.get(yt, "u1", InfoItem.InfoType.PLAYLIST));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        assertNull(cache.get(sc, "u1", InfoItem.InfoType.STREAM));
        assertSame(ytInfo, cache.get(yt, "u1", InfoItem.InfoType.STREAM));

        ExtractorHelper.getStreamInfo(yt, "u1", true);
        assertNull(cache.get(yt, "u1", InfoItem.InfoType.STREAM));
    }
}
