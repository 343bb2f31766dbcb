package app.youtube.util;

import java.util.List;

import app.extractor.util.ImmutableLists;

/**
 * Wraps a single element in a list.
 */
public final class ListOfElement {

  /**
   * A fresh one-element array per call; null handling is left to ImmutableLists.unmodifiableListOf.
   */
  public static List<Object> of(final Object element) {
    return ImmutableLists.unmodifiableListOf(new Object[]{element});
  }
}
