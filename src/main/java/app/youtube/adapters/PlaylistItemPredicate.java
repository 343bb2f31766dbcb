/*
 * Wraps YoutubePlaylistExtractor.isVideo as a Predicate; each element is cast to JsonObject, so
 * other types throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;

public final class PlaylistItemPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubePlaylistExtractor.isVideo((JsonObject) t);
    }
}
