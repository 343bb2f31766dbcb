/*
 * Offers two static, deprecated callbacks for a rewarded adapter listener, each with an empty
 * body.
 */
package ads.rewarded;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

/**
 * No-op callbacks for a {@link MaxRewardedAdapterListener}.
 */
public final class RewardedListenerStubs {

    /**
     * Returns at once, so a null listener raises no exception.
     */
    @Deprecated
    public static void onRewardedAdHidden(
            final MaxRewardedAdapterListener applovinListener) {
    }

    @Deprecated
    public static void onRewardedAdShown(
            final MaxRewardedAdapterListener applovinListener) {
    }

}
