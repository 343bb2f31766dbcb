/*
 * Both static methods ignore the listener and ad they receive and return at once, so calling
 * either one has no effect on its arguments.
 */
package app.ads.rewarded;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Empty default bodies of the deprecated {@link MaxRewardedAdListener} callbacks.
 */
public final class RewardedAdCompat {

  @Deprecated
  public static void onRewardedVideoStarted(
      final MaxRewardedAdListener listener, @NonNull final MaxAd ad) {}

  @Deprecated
  public static void onRewardedVideoCompleted(
      final MaxRewardedAdListener listener, @NonNull final MaxAd ad) {}
}
