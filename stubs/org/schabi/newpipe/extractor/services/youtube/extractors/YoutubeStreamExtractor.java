package org.schabi.newpipe.extractor.services.youtube.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.utils.Pair;

public class YoutubeStreamExtractor {
    /** Whether the response has streaming data. */
    public static boolean hasStreamingData(JsonObject json) {
        return json.has("streamingData");
    }

    /** Whether the response has video details. */
    public static boolean hasVideoDetails(JsonObject json) {
        return json.has("videoDetails");
    }

    /** Whether the object has the field. */
    public static boolean hasField(String field, JsonObject json) {
        return json.has(field);
    }

    /** The format object as an ItagItem of the given type. */
    public static Object formatToItagItem(YoutubeStreamExtractor extractor, ItagItem.ItagType itagType,
                                          String name, String id, JsonObject format) {
        return new ItagItem(format.getInt("itag"), itagType);
    }

    /** Whether the text is a video id: 11 letters, digits, '-' or '_'. */
    public static boolean isVideoId(String id) {
        return id != null && id.matches("[A-Za-z0-9_-]{11}");
    }

    /** The object's string under the key. */
    public static Object getStringValue(String key, JsonObject json) {
        return json.getString(key);
    }

    /** Whether the object has a url. */
    public static boolean hasUrl(JsonObject json) {
        return json.has("url");
    }

    /** The object's name, or the given value when it has none. */
    public static Object getNameOr(String fallback, JsonObject json) {
        return json.getString("name", fallback);
    }

    /** The object's upload date text. */
    public static Object getUploadDateText(TimeAgoParser parser, JsonObject json) {
        return json.getString("uploadDate");
    }

    /** The (itag, url) pair as an ItagItem of the given type. */
    public static Object pairToItagItem(YoutubeStreamExtractor extractor, String videoId, String sourceUrl,
                                        ItagItem.ItagType itagType, Pair pair) {
        return new ItagItem(((Number) pair.getFirst()).intValue(), itagType);
    }
}
