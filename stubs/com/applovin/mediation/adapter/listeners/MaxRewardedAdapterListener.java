/*
 * Stand-in for AppLovin MAX's rewarded adapter listener (ad service): the app only names the type.
 */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
