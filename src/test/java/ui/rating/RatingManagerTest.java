/*
 * Tests the shared RatingManager under Robolectric: when a rating prompt is due, the
 * feedback-then-rating order of tryShowRating, when showRating shows nothing, and shareApp's store
 * link. setCount stores a RatingState in Constants to set the count and finished flag directly.
 */
package ui.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.InflateException;

import com.android.download.untils.Constants;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppConfig;

// The rating rules kept in Constants' RatingState
@RunWith(RobolectricTestRunner.class)
public class RatingManagerTest {
    private final RatingManager manager = RatingManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The config is static, so it is reset before each test.
        AppConfig.config.good = false;
    }

    private static void setCount(long count, boolean finish) {
        RatingState state = new RatingState();
        state.currentCount = count;
        state.isFinish = finish;
        Constants.setRatingState(state);
    }

    @Test
    public void shouldShowRatingUntilTwo() {
        // Due with no stored state and at count 1; no longer due at 2.
        assertTrue(manager.shouldShowRating());
        setCount(1, false);
        assertTrue(manager.shouldShowRating());
        setCount(2, false);
        assertFalse(manager.shouldShowRating());
    }

    @Test
    public void firstTryShowsFeedbackThenRating() {
        manager.tryShowRating(activity);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertNotNull(feedback.findViewById(R.id.feedback_text));
        // The first try shows feedback and raises the count from 0 to 1.
        assertEquals(1, Constants.getRatingState().currentCount);
        // its stars are RatingStarViews, whose dot colour is a hidden string: Color.parseColor("") throws
        assertThrows(InflateException.class, () -> manager.tryShowRating(activity));
        // The count reached 2 although the rating dialog failed to build, so it is saved before
        // inflation.
        assertEquals(2, Constants.getRatingState().currentCount);
        manager.tryShowRating(activity);
        // At 2 a further try changes nothing.
        assertEquals(2, Constants.getRatingState().currentCount);
    }

    @Test
    public void showRatingOnlyWhileNotFinished() {
        manager.showRating(activity, 30);
        // Nothing is shown at the default state, nor once finished at count 2.
        assertNull(ShadowDialog.getLatestDialog());
        setCount(2, true);
        manager.showRating(activity, 30);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareAppOpensStorePage() {
        manager.shareApp(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A market: URI built from the activity's package name.
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }
}
