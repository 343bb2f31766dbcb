package app.meldaren.mapping;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;

/**
 * Hält den Schlüssel. <br>
 * Bildet ein JsonObject mithilfe dieses Schlüssels ab. <br>
 * */
public final class JsonFieldMapper implements Function<JsonObject, Object> {

    /** der gehaltene Schlüssel */
    public final String key;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt den Schlüssel. <br>
     *
     * @param key wird von dieser Schnittstelle bewahrt
     */
    public JsonFieldMapper(final String key) {
        // The key is not checked for null here; this one value is kept for every later apply call.
        this.key = key;
    }

    /**
     * Bildet das JsonObject mithilfe des gehaltenen Schlüssels ab.
     *
     * @param json untersuchtes Objekt
     * @return Ergebnis der Abbildung
     */
    @Override
    public Object apply(final JsonObject json) {
        // The key goes first and the object second; the returned value may be of any type.
        return MediaCCCLiveStreamExtractor.getValue(this.key, json);
    }

}
