package app.util.collect;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudParsingHelper;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

/**
 * Binds one url, so mapping several ImageSuffix values gives one SoundcloudParsingHelper.imageWithSuffix result
 * per suffix.
 */
public final class SoundcloudImageUrlFunction implements Function {
    public final String url;

    public SoundcloudImageUrlFunction(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be an ImageSuffix or null; any other type throws ClassCastException.
        return SoundcloudParsingHelper.imageWithSuffix(this.url, (ImageSuffix) obj);
    }
}
