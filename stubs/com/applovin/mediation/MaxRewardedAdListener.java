/*
 * Stand-in for AppLovin MAX's rewarded ad listener (ad service).
 */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
