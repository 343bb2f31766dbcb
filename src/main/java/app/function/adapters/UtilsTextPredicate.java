package app.function.adapters;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.utils.Utils;

public final class UtilsTextPredicate implements Predicate<String> {

  /**
   * Passes each string, null included, unchanged to Utils.isNullOrEmpty; holds no state.
   */
  @Override
  public boolean test(final String text) {
    return Utils.isNullOrEmpty(text);
  }
}
