/*
 * Predicate that fixes one string at construction and tests each element, cast to JsonObject, with
 * YoutubeStreamExtractor.hasField.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamFieldPredicate implements Predicate<Object> {
    /**
     * Passed as the first argument on every test; never changes after construction.
     */
    public final String value;

    public StreamFieldPredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object t) {
        return YoutubeStreamExtractor.hasField(value, (JsonObject) t);
    }
}
