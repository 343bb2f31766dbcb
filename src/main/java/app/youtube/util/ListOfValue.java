package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single value in a list.
 */
public final class ListOfValue {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object value) {
    return ImmutableLists.unmodifiableListOf(new Object[]{value});
  }
}
