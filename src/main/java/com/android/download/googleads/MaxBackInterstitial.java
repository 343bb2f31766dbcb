/*
 * Wraps one AppLovin MAX interstitial as a process-wide singleton that also serves as its own load
 * and revenue listener. loadAd builds a fresh ad object for the given activity and starts loading.
 * showAd displays it only when the app config allows ads and the SDK reports it ready. A failed
 * load schedules a delayed reload on the handler, with the delay doubling per attempt, and gives
 * up after maxRetries consecutive failures until a load succeeds or loadAd resets the counter.
 * Closing the ad destroys it, so loadAd must run again before the next show.
 */
package com.android.download.googleads;

import android.app.Activity;
import android.os.Handler;

import com.android.download.StringFog;
import com.android.download.untils.Constants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.core.AppConfig;

import java.util.concurrent.TimeUnit;

/**
 * AppLovin返回插屏广告，加载失败时按指数退避重试
 */
public class MaxBackInterstitial implements MaxAdListener, MaxAdRevenueListener {
    private static MaxBackInterstitial instance = new MaxBackInterstitial();
    private boolean adShowing = false;
    private AdLoadingDialog loadingDialog;
    private MaxInterstitialAd interstitialAd;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load resets the backoff, so a later failure starts again from a 2-second
        // delay.
        retryCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        try {
            // Errors from dismissing the dialog are swallowed so this display callback never
            // throws.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        destroyAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // After the sixth consecutive failure (retryCount 6 > 5), no more reloads are scheduled.
        if (retryCount > maxRetries) return;
        // Delay is 2^min(6, retryCount) seconds: the first failure waits 2 s, the second 4 s, the
        // fifth 32 s.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The runnable reads the field when it fires, so it reloads whichever ad
                    // object is current then, and does nothing if there is none.
                    if (MaxBackInterstitial.this.interstitialAd!=null) {
                        interstitialAd.loadAd();
                    }
                }catch (Throwable ignored){
                }

            }
        }, delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure reloads at once instead of going through the backoff.
        try {
            if (interstitialAd != null){
                interstitialAd.loadAd();
            }
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    public static MaxBackInterstitial getInstance() {
        return instance;
    }

    public void resetAdShowing(){
        adShowing = false;
    }

    private void destroyAd() {
        if (interstitialAd!=null) {
            interstitialAd.destroy();
        }
    }

    public void showAd() {
        if (!AppConfig.getInstance().canShowAd()) return;
        try {
            if (AppConfig.config.ad) {
                if (interstitialAd != null && interstitialAd.isReady()){
                    interstitialAd.showAd();
                    // The shared counter rises only after showAd was called on a ready ad.
                    Constants.interstitialShowCount++;
                    adShowing = true;
                }
            }
        }catch (Throwable ignored){
        }
    }

    public void loadAd(Activity activity) {
        try {
            if (AppConfig.appLovinSdk == null) return;
            if (activity==null) return;
            if (!AppConfig.config.ad) return;
            // A new ad object starts the backoff over; the previous object is only replaced here.
            retryCount = 0;
            interstitialAd = new MaxInterstitialAd(StringFog.decrypt(new byte[]{}, new byte[]{}),AppConfig.appLovinSdk,activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    /**
     * Unlike destroyAd, this leaves the ad alone when ads are disabled in config.
     */
    public void destroyAdIfEnabled() {
        if (!AppConfig.config.ad) return;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    private int retryCount;
    private int maxRetries = 5;

    /**
     * Handler() binds to the looper of the thread that builds the singleton, and the retry
     * runnables run there.
     */
    private Handler handler = new Handler();

    private int showFrequency = 2;
}
