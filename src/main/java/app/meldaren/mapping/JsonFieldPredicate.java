package app.meldaren.mapping;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;

/**
 * Prüft ein JsonObject anhand des gehaltenen Schlüssels. <br>
 * Hält den Schlüssel. <br>
 * */
public final class JsonFieldPredicate implements Predicate<JsonObject> {

    /** für die Prüfung */
    public final String key;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt den Schlüssel. <br>
     *
     * @param key wird von dieser Schnittstelle bewahrt
     */
    public JsonFieldPredicate(final String key) {
        // The key is not checked for null here; this one value is kept for every later test call.
        this.key = key;
    }

    /**
     * Prüft das JsonObject mit dem gehaltenen Schlüssel. <br>
     *
     * @param json untersuchtes Objekt
     * @return Ergebnis der Prüfung
     */
    @Override
    public boolean test(final JsonObject json) {
        // The key goes first and the tested object second, and the result is returned unchanged.
        return MediaCCCLiveStreamExtractor.hasKey(this.key, json);
    }

}
