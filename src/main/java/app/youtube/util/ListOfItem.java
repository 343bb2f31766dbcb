package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single item in a list.
 */
public final class ListOfItem {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object item) {
    return ImmutableLists.unmodifiableListOf(new Object[]{item});
  }
}
