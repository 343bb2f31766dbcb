/*
 * Opens AdRewardDialog with MaxRewardedAds for one song and follows the MaterialDialog it shows.
 * setUp sets an SDK, switches ads on, sets rewardpop to 7, clears debugEnabled and turns off
 * rewarded fill. It then checks that the dialog title is the song's title. watchAndClose presses
 * the positive button, advances the looper, and expects an empty text with the progress bar gone.
 * It then presses the negative button and expects the dialog closed. The tests vary the fill and
 * the SDK, then check the callback and the ApiConstants values a reward sets.
 */
package com.android.download.untils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.download.googleads.MaxRewardedAds;
import com.android.download.okhttp3.ApiConstants;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.StandInFill;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.AppConfig;
import model.SongInfo;

// The reward dialog through MaxRewardedAds and the AppLovin stand-in
@RunWith(RobolectricTestRunner.class)
public class AdRewardDialogTest {
    private final StringBuilder calls = new StringBuilder();
    private MaterialDialog dialog;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.appLovinSdk = AppLovinSdk.getInstance("", null, activity);
        AppConfig.config.ad = true;
        AppConfig.config.rewardpop = 7;
        ApiConstants.debugEnabled = false;
        StandInFill.fill(MaxAdFormat.REWARDED, false);
        SongInfo song = new SongInfo();
        song.title = "Song A";
        new AdRewardDialog(MaxRewardedAds.getInstance(), new AdRewardDialog.OnRewardCallback() {
            @Override public void onRewarded() { calls.append("rewarded"); }
            @Override public void onFailed() { calls.append("failed"); }
        }).show(activity, song);
        // getLatestDialog returns the dialog shown most recently, which is the one show() just
        // opened.
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Song A", dialog.getTitleView().getText().toString());
    }

    private void watchAndClose(long waitMillis) {
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Advancing by waitMillis lets posted load results or a timeout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
        // the failure and reward texts are hidden strings, so they are empty
        assertEquals("", dialog.getContentView().getText().toString());
        assertEquals(View.GONE, dialog.getProgressBar().getVisibility());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // Idling lets the dismissal finish before isShowing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noFillFails() {
        watchAndClose(0);
        assertEquals("failed", calls.toString());
        // A failed watch leaves debugEnabled as setUp left it, false.
        assertFalse(ApiConstants.debugEnabled);
    }

    @Test
    public void filledAdRewards() {
        StandInFill.fill(MaxAdFormat.REWARDED, true);
        watchAndClose(0);
        assertEquals("rewarded", calls.toString());
        // A reward sets debugEnabled and copies rewardpop (7 from setUp) into versionCode.
        assertTrue(ApiConstants.debugEnabled);
        assertEquals(7, ApiConstants.versionCode);
    }

    @Test
    public void noAnswerTimesOutAfterTenSeconds() {
        AppConfig.appLovinSdk = null; // load() then never answers
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // At 9999 ms the progress bar is still showing. watchAndClose(1) then adds the last
        // millisecond to reach 10000 ms, when the failure fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(View.VISIBLE, dialog.getProgressBar().getVisibility());
        watchAndClose(1);
        assertEquals("failed", calls.toString());
    }
}
