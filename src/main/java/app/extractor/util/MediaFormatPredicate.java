package app.extractor.util;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.MediaFormat;

/**
 * Der Name eines Elementes wird vorgegeben. <br>
 * Prüft ein MediaFormat anhand dieses Namens. <br>
 * */
public final class MediaFormatPredicate implements Predicate<MediaFormat> {

    /** das Ziel */
    public final String name;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt den Namen des Ziels. <br>
     *
     * @param name wird von dieser Schnittstelle bewahrt
     */
    public MediaFormatPredicate(final String name) {
        // The name is not checked for null here; this one value is used by every later test call.
        this.name = name;
    }

    /**
     * Prüft das Format mit dem gehaltenen Namen. <br>
     *
     * @param format wird geprüft
     * @return Ergebnis der Prüfung
     */
    @Override
    public boolean test(final MediaFormat format) {
        // The name goes first and the format second, and the result is returned unchanged.
        return MediaFormat.hasName(this.name, format);
    }

}
