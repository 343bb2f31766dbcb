/*
 * Shows an open interstitial when the app returns to the foreground after a long enough absence. A
 * process-wide lifecycle observer records when the app goes to the background and compares the gap
 * on the next start with a configured interval. If an ad is ready, it launches OpenDialogActivity,
 * whose teardown calls onAdDismissed to show the interstitial. registerLifecycleObserver must be
 * called for any of this to run.
 */
package com.android.download.googleads;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.download.StringFog;
import com.android.download.log.FlurryUtils;
import com.safedk.android.utils.Logger;

import app.core.AppConfig;

public class OpenManager {

    /**
     * Zero means the app has not yet gone to the background, so the first start never shows an ad.
     */
    private long lastStopTime = 0;
    private static volatile OpenManager instance;

    private OpenManager() {

    }

    public static OpenManager getInstance() {
        if (instance == null) {
            synchronized (OpenManager.class) {
                if (instance == null) {
                    instance = new OpenManager();
                }
            }
        }
        return instance;
    }

    public void showAd() {
        if (MaxOpenInterstitial.getInstance().isAdReady()) {
            AppConfig app = AppConfig.getInstance();
            Intent intent = new Intent(app, OpenDialogActivity.class);
            // The application context has no task of its own, so starting an activity from it
            // needs the new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(app, intent);
        }
    }

    public void onAdDismissed() {
        // Readiness is checked again because the ad state may change while the dialog screen is
        // shown.
        if (MaxOpenInterstitial.getInstance().isAdReady()) {
            MaxOpenInterstitial.getInstance().showAd();
            FlurryUtils.trackEvent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // The interval is in seconds and is converted to milliseconds; with openadinterval
                // 30, a return 20 s after the stop is ignored and a return after 45 s shows the
                // ad.
                if (lastStopTime > 0 && System.currentTimeMillis() - lastStopTime >= AppConfig.config.openadinterval * 1000)
                    showAd();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                lastStopTime = System.currentTimeMillis();
            }
        });
    }

    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
