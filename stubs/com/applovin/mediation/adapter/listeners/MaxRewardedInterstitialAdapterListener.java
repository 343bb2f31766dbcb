/*
 * Stand-in for AppLovin MAX's rewarded interstitial adapter listener (ad service): the app only
 * names the type.
 */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedInterstitialAdapterListener {
}
