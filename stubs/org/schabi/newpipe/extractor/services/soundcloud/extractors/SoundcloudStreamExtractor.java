package org.schabi.newpipe.extractor.services.soundcloud.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public class SoundcloudStreamExtractor {
    /** Whether the transcoding has a url. */
    public static boolean 翡埿丘蟻鴔倞贮峾瞋弅(JsonObject transcoding) {
        return transcoding.has("url");
    }
}
