package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import org.schabi.newpipe.extractor.InfoItemExtractor;

/**
 * Declares none of NewPipe Extractor's getters, such as getDuration or getUploaderName.
 */
public interface StreamInfoItemExtractor extends InfoItemExtractor {
}
