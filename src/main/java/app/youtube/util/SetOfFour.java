/*
 * Four elements go to UnmodifiableSetFactory, so a null or repeated one throws.
 */
package app.youtube.util;

import java.util.Set;

public final class SetOfFour {

  public static Set<Object> of(final Object e1, final Object e2, final Object e3, final Object e4) {
    return UnmodifiableSetFactory.unmodifiableSetOf(new Object[]{e1, e2, e3, e4});
  }
}
