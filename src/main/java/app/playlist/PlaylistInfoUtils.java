/*
 * Supplies fixed playlist metadata: each static method ignores its extractor argument and returns
 * a library constant, so results never vary with input.
 */
package app.playlist;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.Description;

public final class PlaylistInfoUtils {
    /**
     * Returns NORMAL for any argument, including null, because the extractor is never read.
     */
    public static PlaylistInfo.PlaylistType extractPlaylistType(final PlaylistInfoItemExtractor itemExtractor)
            throws ParsingException {
        return PlaylistInfo.PlaylistType.NORMAL;
    }

    public static Description extractDescription(final PlaylistInfoItemExtractor itemExtractor)
            throws ParsingException {
        // Same pattern: a constant result, whatever is passed.
        return Description.EMPTY_DESCRIPTION;
    }
}
