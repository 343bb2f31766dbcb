package app.bandcamp.filter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;

/**
 * Holds no state, so one instance can be reused; test only casts and forwards to
 * BandcampExtractorHelper.isBandcampUrl.
 */
public final class BandcampStringPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Non-String elements throw ClassCastException; null passes the cast.
        return BandcampExtractorHelper.isBandcampUrl((String) obj);
    }
}
