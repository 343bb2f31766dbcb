/*
 * Predicate that casts each element to JsonObject and returns
 * YoutubeStreamInfoItemExtractor.hasTitle for it; other types throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;

public final class StreamItemFilterPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubeStreamInfoItemExtractor.hasTitle((JsonObject) t);
    }
}
