/*
 * Stand-in for AppLovin MAX's loaded ad (ad service): the app only hands it back in callbacks.
 */
package com.applovin.mediation;

/**
 * Has no getters, unlike the SDK's MaxAd (ad unit, format, revenue).
 */
public interface MaxAd {
}
