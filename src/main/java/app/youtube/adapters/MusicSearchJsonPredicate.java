/*
 * Predicate that casts each element to JsonObject and delegates to
 * YoutubeMusicSearchExtractor.hasUrl; non-JsonObject elements throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMusicSearchExtractor;

public final class MusicSearchJsonPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubeMusicSearchExtractor.hasUrl((JsonObject) t);
    }
}
