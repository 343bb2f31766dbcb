/*
 * Shows short or long toasts from a string or a string resource, always with AppConfig's
 * application instance as context, so callers need no Activity.
 */
package com.android.download.untils;

import android.widget.Toast;

import app.core.AppConfig;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(AppConfig.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppConfig.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as show(int), a short toast.
     */
    public static void showShortToast(int resId) {
        show(resId);
    }

    public static void showToast(int resId) {
        // Unlike the other three methods, this one uses LENGTH_LONG.
        Toast.makeText(AppConfig.getInstance(), resId, Toast.LENGTH_LONG).show();
    }
}
