/*
 * Tests JSON objects by passing the value fixed at construction, along with each object, to
 * YoutubeParsingHelper.containsValue and returning its result.
 */
package app.youtube.util;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class StringJsonPredicate implements Predicate<JsonObject> {

  public final String value;

  public StringJsonPredicate(final String value) {
    this.value = value;
  }

  @Override
  public boolean test(final JsonObject json) {
    return YoutubeParsingHelper.containsValue(value, json);
  }
}
