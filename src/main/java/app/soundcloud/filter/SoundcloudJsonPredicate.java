package app.soundcloud.filter;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudStreamExtractor;

/**
 * Holds no state, so one instance can be reused; test only casts and forwards to
 * SoundcloudStreamExtractor.hasUrl.
 */
public final class SoundcloudJsonPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Elements must be JsonObject, or a ClassCastException is thrown; null passes the cast.
        return SoundcloudStreamExtractor.hasUrl((JsonObject) obj);
    }
}
