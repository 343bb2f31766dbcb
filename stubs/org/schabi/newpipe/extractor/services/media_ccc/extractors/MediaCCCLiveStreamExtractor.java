package org.schabi.newpipe.extractor.services.media_ccc.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import java.util.Map;

public class MediaCCCLiveStreamExtractor {
    /** Whether the entry's value is a JSON object. */
    public static boolean hasObjectValue(Map.Entry<String, Object> entry) {
        return entry.getValue() instanceof JsonObject;
    }

    /** The held object's member named by the entry's key. */
    public static JsonObject getObjectForEntry(JsonObject json, Map.Entry<String, Object> entry) {
        return json.getObject(entry.getKey());
    }

    /** The object's value under the key. */
    public static Object getValue(String key, JsonObject json) {
        return json.get(key);
    }

    /** Whether the object has the key. */
    public static boolean hasKey(String key, JsonObject json) {
        return json.has(key);
    }

    /** Whether the object's value under the key is a non-empty string. */
    public static boolean hasNonEmptyString(String key, JsonObject json) {
        return !json.getString(key, "").isEmpty();
    }
}
