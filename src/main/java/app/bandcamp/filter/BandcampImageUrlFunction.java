package app.bandcamp.filter;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

/**
 * Binds one url, so mapping several ImageSuffix values gives one
 * BandcampExtractorHelper.imageWithSuffix result per suffix.
 */
public final class BandcampImageUrlFunction implements Function {
    public final String url;

    public BandcampImageUrlFunction(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be an ImageSuffix or null; any other type throws ClassCastException.
        return BandcampExtractorHelper.imageWithSuffix(this.url, (ImageSuffix) obj);
    }
}
