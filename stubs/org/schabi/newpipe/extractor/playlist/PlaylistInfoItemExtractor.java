package org.schabi.newpipe.extractor.playlist;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import org.schabi.newpipe.extractor.InfoItemExtractor;

public interface PlaylistInfoItemExtractor extends InfoItemExtractor {
}
