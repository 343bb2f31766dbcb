package app.youtube.util;

import java.net.URL;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public final class UrlPredicate implements Predicate<String> {

  /**
   * The URL each tested string is checked together with.
   */
  public final URL url;

  public UrlPredicate(final URL url) {
    this.url = url;
  }

  /**
   * The url fixed at construction is passed with every tested string to
   * YoutubeParsingHelper.isHost.
   */
  @Override
  public boolean test(final String text) {
    return YoutubeParsingHelper.isHost(url, text);
  }
}
