/*
 * Stand-in for AppLovin's SDK settings (ad service): built from the app's context, as the app does.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
