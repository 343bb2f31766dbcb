/*
 * Wraps YoutubeStreamExtractor.hasVideoDetails as a Predicate; each element is cast to JsonObject,
 * so other types throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamDetailPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubeStreamExtractor.hasVideoDetails((JsonObject) t);
    }
}
