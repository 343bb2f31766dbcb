/*
 * Provides fixed fallback values for a StreamInfoItemExtractor; each method ignores its extractor
 * argument and returns a constant.
 */
package app.stream.support;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;

public final class StreamInfoItemDefaults {
    /**
     * Returns the shared immutable empty list, so callers that add to it get
     * UnsupportedOperationException.
     */
    public static List emptyItems(final StreamInfoItemExtractor extractor) throws ParsingException {
        return Collections.emptyList();
    }

    /**
     * Returns null, so callers must check for it.
     */
    public static String defaultText(final StreamInfoItemExtractor extractor) throws ParsingException {
        return null;
    }

    public static boolean defaultFlag(final StreamInfoItemExtractor extractor) throws ParsingException {
        return false;
    }
}
