/*
 * Predicate that casts each element to JsonObject and returns YoutubePlaylistExtractor.isPlaylist
 * for it; other element types throw ClassCastException.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;

public final class PlaylistJsonPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubePlaylistExtractor.isPlaylist((JsonObject) t);
    }
}
