package beltemex.parsing;

import com.grack.nanojson.JsonObject;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.peertube.PeertubeParsingHelper;

/**
 * Predicate over BelteMex JSON items, delegating to {@link PeertubeParsingHelper}.
 */
public final class BeltemexJsonPredicate implements Predicate<JsonObject> {

  public BeltemexJsonPredicate() {
  }

  @Override
  public Predicate and(Predicate predicate) {
    // The and, negate and or overrides call the Predicate$_CC helpers with this as the first
    // operand.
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
  public boolean test(final JsonObject obj) {
    // The result depends only on obj, because the class holds no state.
    return PeertubeParsingHelper.hasPath(obj);
  }
}
