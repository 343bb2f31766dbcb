package org.schabi.newpipe.extractor.services.peertube;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public final class PeertubeParsingHelper {
    private PeertubeParsingHelper() {
    }

    /** Whether the item has a path. */
    public static boolean hasPath(JsonObject item) {
        return item.has("path");
    }

    /** The item's full url: the base URL and its path. */
    public static Object getFullUrl(String baseUrl, JsonObject item) {
        return baseUrl + item.getString("path");
    }
}
