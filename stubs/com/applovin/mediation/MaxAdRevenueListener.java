/*
 * Stand-in for AppLovin MAX's revenue listener (ad service): told when a shown ad is paid for.
 */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
