package org.schabi.newpipe.extractor.exceptions;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class ReCaptchaException extends ExtractionException {
    /**
     * Folds url into the message; NewPipe Extractor keeps it for getUrl().
     */
    public ReCaptchaException(String message, String url) {
        super(message + " " + url);
    }
}
