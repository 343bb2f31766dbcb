/*
 * Part of the AppLovin MAX stand-in (ad service): what its interstitial and rewarded ads share.
 * Callbacks come on the main thread. A load fills only when StandInFill says so; showing a loaded ad
 * reports it displayed, paid, (rewarded) and hidden, after which it must be loaded again.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    final Handler handler = new Handler(Looper.getMainLooper());
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAd loaded;
    boolean destroyed;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed || listener == null) return;
            if (!StandInFill.fills(format)) {
                listener.onAdLoadFailed(adUnitId, StandInFill.NO_FILL);
                return;
            }
            loaded = new MaxAd() {
            };
            listener.onAdLoaded(loaded);
        });
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    public void showAd() {
        if (!isReady()) return;
        final MaxAd ad = loaded;
        loaded = null;
        // Reports displayed, paid and hidden at once with nothing on screen, unlike the SDK, which
        // shows the ad.
        handler.post(() -> {
            listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
            listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}
