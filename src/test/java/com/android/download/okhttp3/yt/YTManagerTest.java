/*
 * Initializes YTManager with the application, then runs a default search, a playlist load with a
 * prefix, and an audio fetch in turn. Each call gets a listener that appends its outcome to calls.
 * After each call the test waits until the log has one more entry, so the three outcomes land in
 * call order, and all three must be "error". Last, it calls DownloaderImpl.execute directly and
 * expects OkHttp's IllegalArgumentException.
 */
package com.android.download.okhttp3.yt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;


// YTManager.init registers DownloaderImpl with the NewPipe stand-in, which reads the stand-in server.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YTManagerTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Records "result <count>", "error" or "empty" for each outcome.
     */
    private YTManager.onSearchListener listener() {
        return new YTManager.onSearchListener() {
            public void onResult(List<StreamInfoItem> items) { calls.add("result " + items.size()); }
            public void onError() { calls.add("error"); }
            public void onEmpty() { calls.add("empty"); }
        };
    }

    /**
     * Polls up to 200 times at 25 ms each, about 5 s, idling the main looper. It returns without
     * failing if n is not reached, so a short log is caught by the final assertion.
     */
    private void await(int n) throws InterruptedException {
        for (int i = 0; i < 200 && calls.size() < n; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void everyListErrorsBecauseDownloaderImplSendsAHeaderWithAHiddenEmptyName() throws Exception {
        YTManager manager = YTManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        manager.searchDefault("light", listener());
        await(1);
        manager.loadPlaylistWithPrefix("1", listener());
        await(2);
        manager.fetchAudios(System.getProperty("standin.url") + "watch?v=101", new YTManager.onAudiosListener() {
            public void onResult(List<YTAudioBean> audios) { calls.add("audios " + audios.size()); }
            public void onError() { calls.add("error"); }
        });
        await(3);
        // A successful or empty list would appear here as "result n" or "empty".
        assertEquals("[error, error, error]", calls.toString());
        // OkHttp refuses the request before sending it, so no body, 429 or content length is ever read.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DownloaderImpl
                .getInstance().execute(new Request("GET", System.getProperty("standin.url"), new HashMap<>(), null)));
        assertEquals("name is empty", e.getMessage());
    }
}
