package app.soundcloud.filter;

import com.grack.nanojson.JsonObject;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor;

/**
 * Holds no state, so one instance can be reused; test only casts and forwards to
 * SoundcloudStreamExtractor.hasUrl.
 */
public final class SoundcloudJsonPredicate implements Predicate {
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
        // Elements must be JsonObject, or a ClassCastException is thrown; null passes the cast.
        return SoundcloudStreamExtractor.hasUrl((JsonObject) obj);
    }
}
