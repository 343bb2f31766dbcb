package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public interface InfoItemExtractor {
}
