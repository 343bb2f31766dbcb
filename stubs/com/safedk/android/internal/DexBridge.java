/*
 * Stand-in for SafeDK's bridge (ad-monitoring service) called before the Application's onCreate:
 * there is no monitoring to start here.
 */
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
