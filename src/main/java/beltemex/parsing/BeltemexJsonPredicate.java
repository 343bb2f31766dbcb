/*
 * Tests each JSON object by passing it to PeertubeParsingHelper.hasPath and returning that answer
 * unchanged.
 */
package beltemex.parsing;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.peertube.PeertubeParsingHelper;

/**
 * Predicate over BelteMex JSON items, delegating to {@link PeertubeParsingHelper}.
 */
public final class BeltemexJsonPredicate implements Predicate<JsonObject> {

  public BeltemexJsonPredicate() {
  }

  /**
   * Keeps no state, so one instance can be reused across calls.
   */
  @Override
  public boolean test(final JsonObject obj) {
    return PeertubeParsingHelper.hasPath(obj);
  }
}
