package org.schabi.newpipe.extractor.services.bandcamp.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public final class BandcampExtractorHelper {
    private BandcampExtractorHelper() {
    }

    /** Whether the text is a Bandcamp address. */
    public static boolean isBandcampUrl(String text) {
        return text.contains("bandcamp.com");
    }

    /** The image of the url at the suffix's size. */
    public static Image imageWithSuffix(String url, ImageSuffix suffix) {
        return new Image(url + suffix.getSuffix());
    }
}
