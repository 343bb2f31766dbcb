/*
 * Shows and hides a banner ad view inside a container, acting as its own load and revenue listener
 * so that a finished load goes straight to showBanner. One eagerly created instance holds the ad
 * view and container, and each public action first checks the config ad flag and a non-null view.
 */
package com.android.download.googleads;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.core.AppConfig;

public class MaxSearchBanner implements MaxAdViewAdListener, MaxAdRevenueListener {

    private static MaxSearchBanner instance = new MaxSearchBanner();

    public static MaxSearchBanner getInstance() {
        return instance;
    }

    private MaxAdView adView;
    private ViewGroup container;


    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Display still depends on the ad flag and on both the container and the view being set.
        showBanner();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }


    /**
     * When the ad flag is off nothing is destroyed, matching the other actions, which ignore calls
     * in that case.
     */
    public void destroyAd() {
        if (adView == null) return;
        if (!AppConfig.config.ad) return;
        adView.destroy();
    }

    public void showBanner() {
        if (!AppConfig.config.ad) return;
        if (container == null) return;
        if (adView == null) return;
        // The container is revealed as well as the view, since a visible view inside a gone
        // container would stay hidden.
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    public void hideBanner() {
        if (adView == null) return;
        if (!AppConfig.config.ad) return;
        // Only the view is hidden; the container keeps its visibility, and stopping auto-refresh
        // keeps a hidden banner from loading new ads.
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
