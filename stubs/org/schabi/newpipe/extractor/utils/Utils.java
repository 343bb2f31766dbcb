package org.schabi.newpipe.extractor.utils;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public final class Utils {
    private Utils() {
    }

    /** Whether the text is null or empty. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
