package app.meldaren.mapping;

import java.util.Map;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;

/**
 * Prüft einen Map.Entry. <br>
 * */
public final class EntryPredicate implements Predicate<Map.Entry<String, Object>> {

    /**
     * Prüft den Eintrag. <br>
     *
     * @param entry mit dem zu untersuchenden Wert
     * @return Eintrag darf übermittelt werden
     */
    @Override
    public boolean test(final Map.Entry<String, Object> entry) {
        // No state is held, so one instance serves any number of entries; the whole entry, key and
        // value, goes to the check.
        return MediaCCCLiveStreamExtractor.hasObjectValue(entry);
    }

}
