package app.youtube.util;

import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class YoutubeJsonPredicate implements Predicate<JsonObject> {

  /**
   * Passes each JsonObject unchanged to YoutubeParsingHelper.鞈鵚主瀭孩濣痠閕讠陲檓敐; holds no state.
   */
  @Override
  public boolean test(final JsonObject json) {
    return YoutubeParsingHelper.鞈鵚主瀭孩濣痠閕讠陲檓敐(json);
  }
}
