package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single entry in a list.
 */
public final class ListOfEntry {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object entry) {
    return ImmutableLists.unmodifiableListOf(new Object[]{entry});
  }
}
