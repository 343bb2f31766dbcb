/*
 * Three elements go to UnmodifiableSetFactory, so a null or duplicate throws.
 */
package app.youtube.util;

import java.util.Set;

public final class SetOfThree {

  public static Set<Object> of(final Object e1, final Object e2, final Object e3) {
    return UnmodifiableSetFactory.unmodifiableSetOf(new Object[]{e1, e2, e3});
  }
}
