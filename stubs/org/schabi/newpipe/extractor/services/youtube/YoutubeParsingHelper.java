package org.schabi.newpipe.extractor.services.youtube;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import java.net.URL;

public final class YoutubeParsingHelper {
    private YoutubeParsingHelper() {
    }

    /** Whether the object has the field. */
    public static boolean hasField(String field, JsonObject json) {
        return json.has(field);
    }

    /** Whether one of the object's values is the given value. */
    public static boolean containsValue(String value, JsonObject json) {
        return json.containsValue(value);
    }

    /** Whether the text is the URL's host. */
    public static boolean isHost(URL url, String text) {
        return url.getHost().equalsIgnoreCase(text);
    }

    /** Whether the text is a YouTube address. */
    public static boolean isYoutubeUrl(String text) {
        return text.contains("youtube.com/") || text.contains("youtu.be/");
    }

    /** Whether the object holds anything. */
    public static boolean isNotEmpty(JsonObject json) {
        return !json.isEmpty();
    }
}
