/*
 * Stand-in for AppLovin MAX's ad formats (ad service): each with its size in dp; the adaptive size of
 * a banner spans the screen's width and grows to the leader height on a tablet-wide screen.
 */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);
    public static final MaxAdFormat MREC = new MaxAdFormat(300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat(-1, -1);
    public static final MaxAdFormat REWARDED = new MaxAdFormat(-1, -1);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        int screenDp = (int) (context.getResources().getDisplayMetrics().widthPixels
                / context.getResources().getDisplayMetrics().density);
        if (this != BANNER) return new AppLovinSdkUtils.Size(width, height);
        return new AppLovinSdkUtils.Size(screenDp, screenDp >= 728 ? 90 : height);
    }
}
