/*
 * Wraps YoutubePlaylistExtractor.hasTitle as a Predicate; elements must be JsonObject, or the cast
 * throws ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;

public final class PlaylistMetadataPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubePlaylistExtractor.hasTitle((JsonObject) t);
    }
}
