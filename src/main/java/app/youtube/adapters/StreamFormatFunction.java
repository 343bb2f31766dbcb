/*
 * Function that captures an extractor, an itag type and two strings once, then maps each
 * JsonObject through YoutubeStreamExtractor.formatToItagItem, so many format objects can be
 * converted with the same context.
 */
package app.youtube.adapters;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

public final class StreamFormatFunction implements Function<JsonObject, Object> {
    public final YoutubeStreamExtractor extractor;
    public final ItagItem.ItagType itagType;
    public final String name;
    public final String id;

    public StreamFormatFunction(YoutubeStreamExtractor extractor, ItagItem.ItagType itagType, String name,
            String id) {
        this.extractor = extractor;
        this.itagType = itagType;
        this.name = name;
        this.id = id;
    }

    @Override
    public final Object apply(JsonObject t) {
        // Arguments go in the order extractor, itagType, name, id, then the element; name and id
        // share a type, so swapping them would still compile.
        return YoutubeStreamExtractor.formatToItagItem(extractor, itagType, name, id, t);
    }
}
