package org.schabi.newpipe.extractor.services.youtube.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public class YoutubeMixPlaylistExtractor {
    /** The item's upload date text. */
    public static Object getUploadDateText(TimeAgoParser parser, JsonObject item) {
        return item.getString("publishedTimeText");
    }

    /** The thumbnail of the url at the suffix's size. */
    public static Image thumbnailWithSuffix(String url, ImageSuffix suffix) {
        return new Image(url + suffix.getSuffix());
    }
}
