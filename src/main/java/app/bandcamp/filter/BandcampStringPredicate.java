package app.bandcamp.filter;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;

/**
 * Holds no state, so one instance can be reused; test only casts and forwards to
 * BandcampExtractorHelper.isBandcampUrl.
 */
public final class BandcampStringPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Non-String elements throw ClassCastException; null passes the cast.
        return BandcampExtractorHelper.isBandcampUrl((String) obj);
    }
}
