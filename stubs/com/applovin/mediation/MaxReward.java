/*
 * Stand-in for AppLovin MAX's reward (ad service), handed to onUserRewarded.
 */
package com.applovin.mediation;

/**
 * No label or amount here, unlike the SDK's MaxReward.
 */
public interface MaxReward {
}
