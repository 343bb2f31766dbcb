/*
 * Exposes YoutubeMusicSearchExtractor.hasItems as a Predicate<JsonObject>, so it can be passed
 * wherever one is expected, such as Stream.filter.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;

/**
 * Stateless filter that hands each JSON section to YoutubeMusicSearchExtractor.hasItems.
 */
public final class MusicSearchPredicate implements Predicate<JsonObject> {
    @Override
    public boolean test(final JsonObject section) {
        return YoutubeMusicSearchExtractor.hasItems(section);
    }
}
