package org.schabi.newpipe.extractor.services.youtube.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public class YoutubeStreamInfoItemExtractor {
    /** Whether the item is a video (has a videoId). */
    public static boolean isVideo(JsonObject item) {
        return item.has("videoId");
    }

    /** Whether the item has a title to show. */
    public static boolean hasTitle(JsonObject item) {
        return !item.getString("title", "").isEmpty();
    }
}
