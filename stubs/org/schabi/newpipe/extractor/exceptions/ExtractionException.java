package org.schabi.newpipe.extractor.exceptions;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
