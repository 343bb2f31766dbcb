/*
 * Function that fixes one string at construction and maps each ImageSuffix to
 * YoutubeMixPlaylistExtractor.thumbnailWithSuffix(value, suffix).
 */
package app.youtube.adapters;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMixPlaylistExtractor;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public final class ThumbnailUrlFunction implements Function<ImageSuffix, Object> {
    /**
     * Shared by all calls, so one string yields one result per suffix.
     */
    public final String value;

    public ThumbnailUrlFunction(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(ImageSuffix t) {
        return YoutubeMixPlaylistExtractor.thumbnailWithSuffix(value, t);
    }
}
