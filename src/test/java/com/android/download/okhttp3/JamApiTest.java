/*
 * Checks that JamApi.search and JamApi.loadTopTracks each report onResult(false) to their
 * callback. It also checks that NetworkManager.createService builds a tracks request on the URL in
 * the standin.url system property, and that executing it throws. Got records the latest callback
 * as a string and polls for it.
 */
package com.android.download.okhttp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import model.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/**
 * JamApi's search and top tracks, and NetworkManager's service, against the stand-in server
 * (StandInServerListener starts it). Every request of ApiServiceManager's and NetworkManager's
 * clients first runs ApiServiceManager.blockingInterceptor, which reads
 * System.getProperty(hidden name) - an empty name - and so throws before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class JamApiTest {
    /**
     * Got stores the latest callback as "result:<empty>" or "tracks:<count>". await() polls up to
     * 500 times at 10 ms each, idling the main looper each round, and returns null if nothing
     * arrived.
     */
    static class Got implements JamApi.JamCallback {
        String what;

        public void onResult(boolean empty) { what = "result:" + empty; }

        public void onTracks(List<SongInfo> tracks) { what = "tracks:" + tracks.size(); }

        String await() throws InterruptedException {
            for (int i = 0; i < 500 && what == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return what;
        }
    }

    @Test
    public void searchAndTopTracksEndInFailureWithHiddenHeaderNames() throws Exception {
        Got search = new Got();
        new JamApi().search("light", 0, search);
        assertEquals("result:false", search.await());
        Got top = new Got();
        new JamApi().loadTopTracks(0, 20, top);
        assertEquals("result:false", top.await());
    }

    @Test
    public void createServiceAimsAtMyEncodeBaseUrlAndItsInterceptorRejects() throws Exception {
        // call.request() builds the request without sending it, so its URL can be checked before
        // execute().
        Call<?> call = NetworkManager.createService(JamMusicApi.class).getTopTracks("", 0, 5);
        assertTrue(call.request().url().toString().startsWith(System.getProperty("standin.url") + "tracks"));
        try {
            // execute() runs the interceptor chain on this thread, so its exception reaches the
            // test directly.
            call.execute();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("key can't be empty", e.getMessage());
        }
    }
}
