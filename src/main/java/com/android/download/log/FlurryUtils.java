package com.android.download.log;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics calls. No analytics service is reached: each event goes to the log.
 */
public class FlurryUtils {
    private static final String TAG = "FlurryUtils";

    /**
     * Only the package name is read from the context.
     */
    public static void initMixpanel(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    public static void trackText(String text) {
        Log.d(TAG, "text: " + text);
    }

    public static void trackIntEvent(int value) {
        Log.d(TAG, "int event: " + value);
    }

    public static void trackEvent(String event) {
        Log.d(TAG, "event: " + event);
    }

    /**
     * The value is logged as given, with no unit conversion.
     */
    public static void logDuration(long second) {
        Log.d(TAG, "duration: " + second);
    }
}
