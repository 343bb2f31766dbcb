/*
 * Registers on EventBus to collect each DownloadEvent that MusicDownloader posts and starts a
 * local HTTP server on a free port. It then checks three paths. A download is queued and ends
 * failed without leaving a file. A song without a URL only shows a toast. A removal right after
 * queueing stops at the queued event.
 */
package app.main;

import android.app.Activity;
import android.os.Looper;

import com.android.download.untils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.DownloadEvent;
import model.SongInfo;
import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The request carries a custom header whose name is a hidden string (""), which HTTP can't send,
 * so a download from the server is queued and then fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloaderTest {
    private StandInServer server;
    private Activity activity;
    private final List<DownloadEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DownloadEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the tests build song URLs from server.url().
        server = StandInServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the permission's name is a hidden string
        // tearDown unregisters, so the shared default EventBus stops delivering to a finished
        // test's instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private SongInfo song(String id, String url) {
        SongInfo song = new SongInfo();
        song.id = id;
        song.title = "Song " + id;
        song.downloadUrl = url;
        return song;
    }

    /**
     * Idles the main looper so posted events can arrive, and stops early once the latest status is
     * 2 (done) or 3 (failed); otherwise it returns the latest status when the time runs out. At
     * least one event must already have been collected, or get(-1) throws.
     */
    private int lastStatusAfter(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.get(events.size() - 1).status >= 2) break;
            Thread.sleep(20);
        }
        return events.get(events.size() - 1).status;
    }

    @Test
    public void aDownloadIsQueuedThenFailsOnItsUnnamedHeader() throws Exception {
        MusicDownloader downloader = MusicDownloader.getInstance();
        SongInfo song = song("101", server.url() + "audio/101.mp3");
        downloader.download(song, activity);
        // Status 3 is failed, and the first event must be 0, queued.
        assertEquals(3, lastStatusAfter(10000));
        assertEquals(0, events.get(0).status);
        // Here getValidFileName gives Song_101--101.mp3: title Song 101 with its space replaced,
        // an empty artist part because artistName is null, then the id.
        assertFalse(new File(downloader.getDownloadPath(), song.getValidFileName()).exists());
    }

    @Test
    public void noUrlStartsNothing() {
        MusicDownloader.getInstance().download(song("102", null), activity);
        // The full toast text is compared and no event arrives, so the URL check happens before
        // anything is queued.
        assertEquals("This song has no download link", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }

    @Test
    public void removeTrackCancels() throws Exception {
        MusicDownloader downloader = MusicDownloader.getInstance();
        SongInfo song = song("103", server.url() + "audio/103.mp3");
        downloader.download(song, activity);
        downloader.removeTrack(song);
        // The sleep gives the cancelled download time to post any later event; lastStatusAfter
        // then still finds 0 and the count stays at 1, the queued event alone.
        Thread.sleep(500);
        assertEquals(0, lastStatusAfter(500));
        assertEquals(1, events.size());
        // removeTrack also drops the song from getTracks; because SongInfo equality uses channel
        // and id, an equal copy would match as well.
        assertFalse(downloader.getTracks().contains(song));
    }
}
