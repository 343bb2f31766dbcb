package org.schabi.newpipe.extractor.services.youtube.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public class YoutubeMusicSearchExtractor {
    /** Whether the result item has a url. */
    public static boolean hasUrl(JsonObject item) {
        return item.has("url");
    }

    /** Whether the section holds items. */
    public static boolean hasItems(JsonObject section) {
        return !section.getArray("items").isEmpty();
    }
}
