/*
 * Copies the array's elements one by one into a HashSet sized to the array, then returns a
 * read-only view of that set.
 */
package app.youtube.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Builds an unmodifiable set from an array, rejecting null and duplicate elements.
 */
public final class UnmodifiableSetFactory {

  public static <E> Set<E> unmodifiableSetOf(final E[] elements) {
    final Set<E> unmodifiableElements = new HashSet<>(elements.length);
    for (final E element : elements) {
      Objects.requireNonNull(element);
      // add returns false for an equal repeat, so {a, b, a} throws at the third element.
      if (!unmodifiableElements.add(element)) {
        throw new IllegalArgumentException("duplicate element: " + element);
      }
    }
    return Collections.unmodifiableSet(unmodifiableElements);
  }
}
