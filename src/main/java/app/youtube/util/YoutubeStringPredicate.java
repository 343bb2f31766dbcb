package app.youtube.util;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class YoutubeStringPredicate implements Predicate<String> {

  /**
   * Passes each string unchanged to YoutubeParsingHelper.isYoutubeUrl; the predicate holds no state.
   */
  @Override
  public boolean test(final String text) {
    return YoutubeParsingHelper.isYoutubeUrl(text);
  }
}
