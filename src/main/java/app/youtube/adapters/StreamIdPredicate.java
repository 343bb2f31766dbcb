/*
 * Predicate that casts each element to String and delegates to YoutubeStreamExtractor.isVideoId;
 * null passes the cast unchanged.
 */
package app.youtube.adapters;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamIdPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object t) {
        return YoutubeStreamExtractor.isVideoId((String) t);
    }
}
