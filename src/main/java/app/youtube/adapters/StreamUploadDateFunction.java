/*
 * Function that binds a TimeAgoParser at construction and returns
 * YoutubeStreamExtractor.getUploadDateText(parser, element) for each JsonObject applied.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamUploadDateFunction implements Function<JsonObject, Object> {
    /**
     * Stored as given; the same parser serves every apply call.
     */
    public final TimeAgoParser parser;

    public StreamUploadDateFunction(TimeAgoParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(JsonObject t) {
        return YoutubeStreamExtractor.getUploadDateText(parser, t);
    }
}
