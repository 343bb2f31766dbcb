package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single object in a list.
 */
public final class ListOfText {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object object) {
    return ImmutableLists.unmodifiableListOf(new Object[]{object});
  }
}
