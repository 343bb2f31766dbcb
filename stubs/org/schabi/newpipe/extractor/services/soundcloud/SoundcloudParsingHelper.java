package org.schabi.newpipe.extractor.services.soundcloud;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public final class SoundcloudParsingHelper {
    private SoundcloudParsingHelper() {
    }

    /** The image of the url at the suffix's size. */
    public static Image imageWithSuffix(String url, ImageSuffix suffix) {
        return new Image(url + suffix.getSuffix());
    }
}
