package com.android.download.untils;

import java.util.Locale;

public class Timeutils {

    // seconds -> "mm:ss" (minutes keep counting past the hour)
    public static String formatDuration(long seconds) {
        // e.g. 3725 -> "62:05"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // seconds -> "mm:ss", or "h:mm:ss" from one hour on
    public static String formatElapsedTime(long seconds) {
        long hours = seconds / 3600;
        if (hours > 0) {
            // e.g. 3725 -> "1:02:05"; here the minutes wrap at 60.
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return formatDuration(seconds);
    }
}
