package app.meldaren.mapping;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;

/**
 * Hält ein JsonObject.
 * Bildet anschließend von Map.Entry nach JsonObject ab.
 * */
public final class JsonEntryMapper implements Function<Map.Entry<String, Object>, JsonObject> {

    /** das gehaltene JsonObject */
    public final JsonObject json;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt ein JsonObject. <br>
     * Anschließend kann von Map.Entry auf JsonObject abgebildet werden. <br>
     *
     * @param json wird von Funktion bewahrt
     */
    public JsonEntryMapper(final JsonObject json) {
        // The reference is stored as given, not copied, so every later apply call sees any change
        // made to this same JsonObject.
        this.json = json;
    }

    /**
     * Bildet den Eintrag mithilfe des gehaltenen JsonObjects ab. <br>
     *
     * @param entry abzubildender Eintrag
     * @return Ergebnis der Abbildung
     */
    @Override
    public JsonObject apply(final Map.Entry<String, Object> entry) {
        // All mapping is delegated, with the held object first and the entry second; no null check
        // happens here.
        return MediaCCCLiveStreamExtractor.getObjectForEntry(this.json, entry);
    }

}
