/*
 * Builds MusicBrowserService under Robolectric without calling onCreate. It checks that onGetRoot
 * answers a client and that loading the root's children sends an empty list. A second test checks
 * that create() throws IllegalArgumentException. The anonymous Result subclass overrides the
 * package-private onResultSent to catch what onLoadChildren sends.
 */
package androidx.media;

import android.support.v4.media.MediaBrowserCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MusicBrowserService;

import static org.junit.Assert.*;

/** In androidx.media because MediaBrowserServiceCompat.Result can only be made there. */
@RunWith(RobolectricTestRunner.class)
public class MusicBrowserServiceTest {
    /**
     * Set by the Result's onResultSent. It stays null if nothing is sent, and the isEmpty check
     * then throws NullPointerException.
     */
    private List<MediaBrowserCompat.MediaItem> sent;

    @Test
    public void rootAndItsEmptyChildren() {
        MusicBrowserService service = Robolectric.buildService(MusicBrowserService.class).get();
        MediaBrowserServiceCompat.BrowserRoot root = service.onGetRoot("some.client", 1000, null);
        assertEquals("", root.getRootId()); // the root id is a hidden string
        service.onLoadChildren(root.getRootId(), new MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>(root) {
            @Override
            void onResultSent(List<MediaBrowserCompat.MediaItem> result) {
                sent = result;
            }
        });
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theSessionTagIsAHiddenStringSoOnCreateThrows() {
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildService(MusicBrowserService.class).create());
    }
}
