/*
 * Shows a single MREC ad in a container the caller supplies, through a singleton with a private
 * constructor. loadMrec clears the container, attaches a new view 250 dp high and starts loading.
 * A successful load calls showMrec, which reveals the container and starts auto-refresh. A click
 * calls hideMrec, which collapses the container and stops refresh.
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

public class MaxMrec implements MaxAdViewAdListener, MaxAdRevenueListener {
    private static MaxMrec instance = new MaxMrec();
    private MaxMrec(){}
    public static MaxMrec getInstance() {
        return instance;
    }
    @Override public void onAdLoaded(MaxAd ad) { showMrec(); }
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    /**
     * A click collapses the whole container, and the MREC stays hidden until showMrec runs again,
     * for example after a later load.
     */
    @Override public void onAdClicked(MaxAd ad) { hideMrec(); }
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdExpanded(MaxAd ad) {}
    @Override public void onAdCollapsed(MaxAd ad) {}

    public void destroyAd() {
        if (adView!=null) {
            adView.destroy();
        }
    }

    public void hideMrec() {
        if (adView == null) return;
        if (container == null) return;
        // Hides the container as well as the view, unlike the banner's hide.
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
    }

    public void loadMrec(Activity activity, ViewGroup container) {
        if (activity == null) return;
        if (container == null) return;
        if (AppConfig.appLovinSdk == null) return;
        if (!AppConfig.config.ad) return;
        try {
            // The new view replaces the field; the previous one is only detached by removeAllViews
            // below.
            adView = new MaxAdView(StringFog.decrypt(new byte[]{}, new byte[]{}),MaxAdFormat.MREC,AppConfig.appLovinSdk,activity);
            adView.setListener(this);
            // 250 dp is the MREC height, converted to pixels for this device.
            int height = AppLovinSdkUtils.dpToPx(activity,250);
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            this.container = container;
            // Clearing the container leaves the MREC view as its only child and drops anything
            // added earlier.
            container.removeAllViews();
            container.addView(adView);
            adView.setRevenueListener(this);
            adView.loadAd();
        }catch (Throwable ignored){
        }
    }

    /**
     * Requires loadMrec to have set both fields; before that it returns early.
     */
    public void showMrec() {
        if (adView == null) return;
        if (container == null) return;
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    private MaxAdView adView;
    private ViewGroup container;
}
