package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single node in a list.
 */
public final class ListOfNode {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object node) {
    return ImmutableLists.unmodifiableListOf(new Object[]{node});
  }
}
