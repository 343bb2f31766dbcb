/*
 * Offers two static, deprecated callbacks for a rewarded interstitial adapter listener, and each
 * has an empty body that returns at once.
 */
package ads.rewarded;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

/**
 * No-op callbacks for a {@link MaxRewardedInterstitialAdapterListener}.
 */
public final class RewardedInterstitialListenerStubs {

    /**
     * Passing a null listener raises no exception here.
     */
    @Deprecated
    public static void onRewardedInterstitialAdHidden(
            final MaxRewardedInterstitialAdapterListener applovinListener) {
    }

    @Deprecated
    public static void onRewardedInterstitialAdShown(
            final MaxRewardedInterstitialAdapterListener applovinListener) {
    }

}
