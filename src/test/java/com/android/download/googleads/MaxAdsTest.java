/*
 * Loads banner, MREC, interstitial and app-open ads through their singletons, with StandInFill
 * deciding for each MaxAdFormat whether a load fills. setUp registers AppConfig's activity
 * lifecycle callbacks, sets an AppLovinSdk, switches ads on and sets fill for three formats. It
 * also gives each test a container that starts GONE. The tests advance the main looper with
 * idleFor so posted callbacks and retry timers run. They then check container and ad view
 * visibility, readiness, the interstitial show counter, or the activity started when the process
 * returns to the foreground.
 */
package com.android.download.googleads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.download.untils.Constants;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.StandInFill;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.AppConfig;

// One ad class of each kind through the AppLovin stand-in
@RunWith(RobolectricTestRunner.class)
public class MaxAdsTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        AppConfig app = AppConfig.getInstance();
        // what mainProcessOnCreate would do; BaseApplication's process check reads a hidden path, so it doesn't run
        app.registerActivityLifecycleCallbacks(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad loads in these tests run with this SDK set and ads switched on in the config.
        AppConfig.appLovinSdk = AppLovinSdk.getInstance("", null, app);
        AppConfig.config.ad = true;
        for (MaxAdFormat format : new MaxAdFormat[]{MaxAdFormat.BANNER, MaxAdFormat.MREC, MaxAdFormat.INTERSTITIAL}) {
            StandInFill.fill(format, true);
        }
        container = new FrameLayout(activity);
        // The container starts GONE, so a VISIBLE result can only come from the ad code.
        container.setVisibility(View.GONE);
    }

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerShowsOnLoadAndHides() {
        MaxDownloadBanner.getInstance().loadBanner(activity, container);
        // idleFor(0) runs tasks that are already due without moving the clock.
        idleFor(0);
        View adView = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, adView.getVisibility());
        MaxDownloadBanner.getInstance().hideBanner();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void mrecShowsOnLoadAndHides() {
        // The first load gets no fill and must leave the container GONE. Only the second load,
        // with fill, shows it.
        StandInFill.fill(MaxAdFormat.MREC, false);
        MaxMrec.getInstance().loadMrec(activity, container);
        idleFor(0);
        assertEquals(View.GONE, container.getVisibility());
        StandInFill.fill(MaxAdFormat.MREC, true);
        MaxMrec.getInstance().loadMrec(activity, container);
        idleFor(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The MREC height is 250 dp in pixels, for example 250 at density 1, with 1 px of
        // tolerance.
        assertEquals(250 * activity.getResources().getDisplayMetrics().density, container.getChildAt(0).getLayoutParams().height, 1);
        MaxMrec.getInstance().hideMrec();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialRetriesWithGrowingDelayThenShows() {
        StandInFill.fill(MaxAdFormat.INTERSTITIAL, false);
        MaxDownloadInterstitial ad = MaxDownloadInterstitial.getInstance();
        ad.loadAd(activity);
        // Timeline: the first load fails at 0 s, a retry fails at 2 s, and the next retry is due
        // at 6 s.
        idleFor(2); // fails at once, fails again 2 s later; the next try waits 4 s
        StandInFill.fill(MaxAdFormat.INTERSTITIAL, true);
        // Fill is on from 2 s, but at 5 s the 6 s retry has not run yet.
        idleFor(3);
        assertFalse(ad.isAdReady());
        // At 6 s the retry loads.
        idleFor(1);
        assertTrue(ad.isAdReady());
        int shown = Constants.interstitialShowCount;
        ad.showAd();
        // showAd raises Constants.interstitialShowCount by exactly one.
        assertEquals(shown + 1, Constants.interstitialShowCount);
        idleFor(0); // displayed and hidden: it loads the next one
        assertTrue(ad.isAdReady());
    }

    @Test
    public void openManagerStartsOpenDialogWhenOpenAdIsReady() {
        // The open ad is loaded first, so it is ready when the app comes to the foreground.
        MaxOpenInterstitial.getInstance().loadAd(activity);
        idleFor(0);
        OpenManager.getInstance().registerLifecycleObserver();
        // The cast to LifecycleRegistry lets the test push process lifecycle events directly.
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The first ON_START starts no activity.
        assertEquals(null, shadowOf(AppConfig.getInstance()).getNextStartedActivity());
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Only a return to the foreground after ON_STOP opens OpenDialogActivity.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        Intent started = shadowOf(AppConfig.getInstance()).getNextStartedActivity();
        assertEquals(OpenDialogActivity.class.getName(), started.getComponent().getClassName());
    }
}
