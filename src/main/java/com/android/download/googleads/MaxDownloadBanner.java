/*
 * Manages a single adaptive AppLovin MAX banner, as a singleton, inside a container the caller
 * supplies. loadBanner tears down any previous banner view, creates a new one sized to the
 * adaptive banner height, adds it to the container and starts loading. The load callback then
 * calls showBanner, which makes the container and view visible and starts auto-refresh. hideBanner
 * hides only the view and stops refresh, leaving the container's visibility unchanged. Each public
 * entry point returns early when ads are disabled in config.
 */
package com.android.download.googleads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.download.StringFog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import app.core.AppConfig;

public class MaxDownloadBanner implements MaxAdViewAdListener, MaxAdRevenueListener {
    private static MaxDownloadBanner instance = new MaxDownloadBanner();

    public static MaxDownloadBanner getInstance() {
        return instance;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        showBanner();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    public void showBanner() {
        if (container == null) return;
        if (adView == null) return;
        if (!AppConfig.config.ad) return;
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        // Auto-refresh lets the SDK reload the banner periodically; hideBanner turns it off again.
        adView.startAutoRefresh();
    }

    public void hideBanner() {
        if (adView == null) return;
        if (!AppConfig.config.ad) return;
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
    }

    public void loadBanner(Activity activity, ViewGroup container) {
        if (activity == null) return;
        if (container == null) return;
        if (AppConfig.appLovinSdk == null) return;
        if (!AppConfig.config.ad) return;
        try {
            // When the singleton is reused for a new screen, the old view is destroyed and
            // detached from the stored container, which may differ from the new one.
            if (adView != null) {
                adView.destroy();
                if (this.container != null) this.container.removeView(adView);
            }
            adView = new MaxAdView(StringFog.decrypt(new byte[]{}, new byte[]{}),AppConfig.appLovinSdk,activity);
            adView.setListener(this);
            // The adaptive size is given in dp; it is converted to pixels so the layout height
            // matches the device density.
            int height = AppLovinSdkUtils.dpToPx(activity,MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            adView.setExtraParameter(StringFog.decrypt(new byte[]{}, new byte[]{}),StringFog.decrypt(new byte[]{}, new byte[]{}));
            container.addView(adView);
            // The container is stored only after the view is attached, so showBanner keeps
            // returning early until a load has been started.
            this.container = container;
            adView.setRevenueListener(this);
            adView.loadAd();
        }catch (Throwable ignored){
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    /**
     * Both fields start null, so showBanner and hideBanner do nothing until loadBanner has run.
     */
    private MaxAdView adView;
    private ViewGroup container;
}
