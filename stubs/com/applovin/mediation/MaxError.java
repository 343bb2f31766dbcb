/*
 * Stand-in for AppLovin MAX's error (ad service): the app only receives it in failure callbacks.
 */
package com.applovin.mediation;

/**
 * No code or message here, unlike the SDK's MaxError.
 */
public interface MaxError {
}
