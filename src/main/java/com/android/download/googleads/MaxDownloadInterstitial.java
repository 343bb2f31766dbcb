/*
 * Holds one AppLovin MAX interstitial for the download flow as a singleton. The ad is loaded
 * through loadAd and reloaded on the same object after each close, display failure or load
 * failure. Load failures back off exponentially with no limit on attempts, and each retry is
 * posted to the main looper. showAd throttles repeats with a random gate: before any show every
 * call goes through, but once adShown is set only about one call in showChance passes, until
 * resetAdShown clears the flag.
 */
package com.android.download.googleads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.download.StringFog;
import com.android.download.untils.Constants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.core.AppConfig;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * AppLovin下载插屏广告
 */
public class MaxDownloadInterstitial implements MaxAdListener, MaxAdRevenueListener {
    private static MaxDownloadInterstitial instance = new MaxDownloadInterstitial();
    private boolean adShown = false; // 防止循环展示
    private int showChance = 2;// 展示概率

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0; // 重置重试次数
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        try {
            // The next ad is preloaded on the same object right after the current one closes, so a
            // later showAd can find it ready.
            if (interstitialAd != null) interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // The delay doubles per consecutive failure: 2 s, 4 s, 8 s, and so on, held at 64 s from
        // the sixth failure on. retryCount has no bound and resets only in onAdLoaded.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (MaxDownloadInterstitial.this.interstitialAd!=null) {
                        interstitialAd.loadAd();
                    }
                }catch (Throwable ignored){
                }

            }
        }, delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            if (interstitialAd != null) interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    public static MaxDownloadInterstitial getInstance() {
        return instance;
    }

    private int retryCount = 0;


    /**
     * Bound to the main looper, so retries run on the UI thread no matter which thread reports the
     * failure.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MaxInterstitialAd interstitialAd;

    public void destroyAd() {
        if (!AppConfig.config.ad) return;
        if (interstitialAd != null) interstitialAd.destroy();
    }

    public void resetAdShown(){
        adShown = false;
    }

    public void showAd() {
        if (!AppConfig.getInstance().canShowAd()) return;
        // nextInt(2) yields 0 or 1. After a show, only a 0 lets the ad through, so roughly half of
        // the later calls return on the next line.
        int random = new Random().nextInt(showChance); // 控制展示概率
        if (adShown && random != 0) return;
        try {
            if (isAdReady()) {
                interstitialAd.showAd();
                Constants.interstitialShowCount++;
                adShown = true;
            }
        }catch (Throwable ignored){
        }
    }

    public void loadAd(Activity activity) {
        try {
            if (AppConfig.appLovinSdk == null) return;
            if (activity==null) return;
            if (!AppConfig.config.ad) return;
            // retryCount is not reset here, so a new object keeps the current backoff level until
            // it loads.
            interstitialAd = new MaxInterstitialAd(StringFog.decrypt(new byte[]{}, new byte[]{}),AppConfig.appLovinSdk,activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    /**
     * Returns false when ads are off in config, even if the SDK holds a loaded ad.
     */
    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        if (!AppConfig.config.ad) return false;
        return interstitialAd.isReady();
    }
}
