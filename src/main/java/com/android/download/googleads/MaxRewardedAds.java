/*
 * Wraps one AppLovin rewarded ad behind a singleton. load creates and starts the ad only when
 * AppConfig has an AppLovin SDK and its config allows ads, and it registers this object as the
 * ad's listener. The SDK callbacks are then passed on to the single listener set through
 * setListener. show plays the ad only once it reports ready.
 */
package com.android.download.googleads;

import com.android.download.StringFog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import app.core.AppConfig;

/**
 * AppLovin激励广告
 */
public class MaxRewardedAds implements MaxRewardedAdListener {
    private static MaxRewardedAds instance = new MaxRewardedAds();
    private MaxRewardedAd rewardedAd;
    private MaxRewardLoadedInterface listener;

    public interface MaxRewardLoadedInterface {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();

        void onRewardEarned();
    }

    public static MaxRewardedAds getInstance() {
        return instance;
    }

    /**
     * Only one listener is kept; setting another replaces the previous one.
     */
    public void setListener(MaxRewardLoadedInterface listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    public void load() {
        // Without the SDK, or with ads off, no ad is created, so isReady stays false and show does
        // nothing.
        if (AppConfig.appLovinSdk == null) return;
        if (!AppConfig.config.ad) return;
        // Each load requests the ad object again, tied to the activity on top at that moment.
        rewardedAd = MaxRewardedAd.getInstance(StringFog.decrypt(new byte[]{}, new byte[]{}), AppConfig.appLovinSdk, AppConfig.getInstance().getTopActivity());
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    public void show() {
        if (isReady()) rewardedAd.showAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (listener != null) listener.onAdFailed();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (listener != null) listener.onRewardEarned();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (listener != null) listener.onAdClosed();
    }

    /**
     * A failure to display is reported the same way as a failure to load, through onAdFailed.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (listener != null) listener.onAdFailed();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
