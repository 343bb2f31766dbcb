/*
 * Predicate that casts each element to JsonObject and returns
 * YoutubeStreamExtractor.hasStreamingData; other element types throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamCheckPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubeStreamExtractor.hasStreamingData((JsonObject) t);
    }
}
