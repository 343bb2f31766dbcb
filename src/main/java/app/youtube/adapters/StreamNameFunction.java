/*
 * Function that fixes one string at construction and maps each JsonObject to
 * YoutubeStreamExtractor.getNameOr(value, element).
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamNameFunction implements Function<JsonObject, Object> {
    /**
     * Passed first, before the element, on every apply call.
     */
    public final String value;

    public StreamNameFunction(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(JsonObject t) {
        return YoutubeStreamExtractor.getNameOr(value, t);
    }
}
