package org.schabi.newpipe.extractor.localization;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class Localization {
    private final String code;

    private Localization(String code) {
        this.code = code;
    }

    public static Localization fromLocalizationCode(String localizationCode) {
        return new Localization(localizationCode);
    }
}
