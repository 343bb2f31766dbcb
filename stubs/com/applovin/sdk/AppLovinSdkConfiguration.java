/*
 * Stand-in for AppLovin's SDK configuration (ad service), handed to the initialization callback.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
