/*
 * Adapts YoutubeStreamExtractor.pairToItagItem into a Function over Pair, so items can be mapped
 * in one step. The constructor captures the extractor, video id, source URL and itag type once,
 * and apply reuses them for each item. The fields are final, so they cannot be reassigned after
 * construction.
 */
package app.youtube.adapters;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.utils.Pair;

public final class StreamItagFunction implements Function<Pair, Object> {
    public final YoutubeStreamExtractor streamExtractor;
    public final String videoId;
    public final String sourceUrl;
    public final ItagItem.ItagType itagType;

    /**
     * Stores the given references as they are; null arguments are not checked here and are passed
     * on to pairToItagItem.
     */
    public StreamItagFunction(final YoutubeStreamExtractor streamExtractor,
                              final String videoId,
                              final String sourceUrl,
                              final ItagItem.ItagType itagType) {
        this.streamExtractor = streamExtractor;
        this.videoId = videoId;
        this.sourceUrl = sourceUrl;
        this.itagType = itagType;
    }

    @Override
    public Object apply(final Pair streamItem) {
        // Every call passes the same four captured values, plus the item, to
        // YoutubeStreamExtractor.pairToItagItem; the result is returned as a plain Object.
        return YoutubeStreamExtractor.pairToItagItem(streamExtractor, videoId, sourceUrl, itagType, streamItem);
    }
}
