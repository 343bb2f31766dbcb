package org.schabi.newpipe.extractor.localization;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class ContentCountry {
    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }
}
