/*
 * Tests JSON objects by passing the field name fixed at construction, along with each object, to
 * YoutubeParsingHelper.hasField and returning its answer.
 */
package app.youtube.util;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class JsonFieldPredicate implements Predicate<JsonObject> {

  public final String field;

  public JsonFieldPredicate(final String field) {
    this.field = field;
  }

  @Override
  public boolean test(final JsonObject json) {
    return YoutubeParsingHelper.hasField(field, json);
  }
}
