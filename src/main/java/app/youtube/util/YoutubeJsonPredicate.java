package app.youtube.util;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class YoutubeJsonPredicate implements Predicate<JsonObject> {

  /**
   * Passes each JsonObject unchanged to YoutubeParsingHelper.isNotEmpty; holds no state.
   */
  @Override
  public boolean test(final JsonObject json) {
    return YoutubeParsingHelper.isNotEmpty(json);
  }
}
