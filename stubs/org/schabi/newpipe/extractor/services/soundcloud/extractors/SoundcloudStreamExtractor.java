package org.schabi.newpipe.extractor.services.soundcloud.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public class SoundcloudStreamExtractor {
    /** Whether the transcoding has a url. */
    public static boolean hasUrl(JsonObject transcoding) {
        return transcoding.has("url");
    }
}
