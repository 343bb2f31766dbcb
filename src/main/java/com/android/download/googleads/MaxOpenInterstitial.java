/*
 * Drives an interstitial as a singleton. loadAd creates and loads the ad, and an optional
 * AdLoadedListener is told each time a load succeeds, so callers can wait for it. showWithLoading
 * shows a loading dialog for 1.5 seconds; when the dialog is dismissed it calls showAd, which
 * displays the ad only if config allows and the SDK says it is ready. Load failures retry on the
 * same object with an exponential delay and no cap on attempts. Closing the ad destroys it, so a
 * fresh loadAd is needed before another show.
 */
package com.android.download.googleads;

import android.app.Activity;
import android.content.DialogInterface;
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

public class MaxOpenInterstitial implements MaxAdListener, MaxAdRevenueListener {
    private static MaxOpenInterstitial instance = new MaxOpenInterstitial();
    private boolean adShown = false;
    private MaxInterstitialAd interstitialAd;
    private AdLoadingDialog loadingDialog;
    /**
     * Handler() uses the looper of the thread that creates the singleton; retries and the dialog
     * timer both run there.
     */
    private Handler handler = new Handler();
    private int loadRetryLimit = 3;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resets the backoff and notifies the listener on every successful load, retries included.
        retryCount = 0;
        if (adLoadedListener!=null ){
            adLoadedListener.onAdLoaded();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        releaseAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The delay grows 2, 4, 8, 16, 32 s, then stays at 64 s for each further consecutive
        // failure.
        handler.postDelayed(()->reloadAd(), delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            // With no ad object this throws, and the catch absorbs it.
            interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    public static MaxOpenInterstitial getInstance() {
        return instance;
    }

    private int retryCount = 0;

    public void showWithLoading(Activity activity) {
        if (!AppConfig.config.ad) return;
        // Checking readiness first means a dialog is shown only when there is an ad ready to
        // follow it.
        if (!isAdReady()) return;
        loadingDialog = new AdLoadingDialog(activity);
        // The ad is shown from the dismiss listener, so it appears after the dialog closes,
        // whether the timer or the user closed it.
        loadingDialog.setOnDismissListener(this::showAdOnDismiss);
        loadingDialog.show();
        // After 1500 ms the dialog is dismissed, which in turn triggers showAdOnDismiss.
        handler.postDelayed(this::dismissLoadingDialog, 1500);
    }

    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        if (!AppConfig.config.ad) return false;
        return interstitialAd.isReady();
    }

    public void resetAdShown() {
        adShown = false;
    }

    public void destroyAd() {
        if (!AppConfig.config.ad) return;
        if (interstitialAd != null) interstitialAd.destroy();
    }

    public void showAd() {
        if (!AppConfig.getInstance().canShowAd()) return;
        try {
            if (AppConfig.config.ad) {
                if (interstitialAd != null && interstitialAd.isReady()){
                    interstitialAd.showAd();
                    Constants.interstitialShowCount++;
                    adShown = true;
                }
            }
        }catch (Throwable ignored){
        }
    }

    public void setAdLoadedListener(AdLoadedListener listener){
        this.adLoadedListener = listener;
    }
    /**
     * Holds one listener; setting a new one replaces the old, and null means nobody is notified.
     */
    private AdLoadedListener adLoadedListener;
    public interface AdLoadedListener {
        void onAdLoaded();
    }
    public void loadAd(Activity activity) {
        if (activity==null) return;
        if (AppConfig.appLovinSdk == null) return;
        if (!AppConfig.config.ad) return;
        try {
            interstitialAd = new MaxInterstitialAd(StringFog.decrypt(new byte[]{}, new byte[]{}),AppConfig.appLovinSdk,activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    /**
     * Unlike destroyAd, this ignores the config flag, so onAdHidden frees a closed ad whatever the
     * flag says.
     */
    public void releaseAd() {
        if (interstitialAd != null) interstitialAd.destroy();
    }

    private void reloadAd() {
        try {
            interstitialAd.loadAd();
        }catch (Throwable ignored){
        }
    }

    private void showAdOnDismiss(DialogInterface dialog) {
        showAd();
    }

    /**
     * Errors from dismissing the dialog are swallowed so the timer callback never throws.
     */
    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }catch (Throwable ignored){
        }
    }
}
