/*
 * Stand-in for AppLovin's SDK utilities (ad service): dp to pixels by the display density, and the
 * size an ad format takes.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Unlike the SDK's Size, no getWidth.
         */
        public int getHeight() {
            return height;
        }
    }
}
