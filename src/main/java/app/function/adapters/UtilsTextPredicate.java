package app.function.adapters;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.utils.Utils;

public final class UtilsTextPredicate implements Predicate<String> {

  /**
   * Passes each string, null included, unchanged to Utils.肌緭; holds no state.
   */
  @Override
  public boolean test(final String text) {
    return Utils.肌緭(text);
  }
}
