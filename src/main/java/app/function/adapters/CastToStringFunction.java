package app.function.adapters;

import java.util.function.Function;

/**
 * Casts its input with the given {@link Class} and returns it as a {@link String}.
 */
public final class CastToStringFunction implements Function<Object, String> {

  public final Class<?> type;

  /**
   * Instantiates a new function casting with {@code type}.
   */
  public CastToStringFunction(final Class<?> type) {
    this.type = type;
  }

  /**
   * Null passes both casts; a non-null input must be an instance of type and a String, else
   * ClassCastException.
   */
  @Override
  public String apply(final Object object) {
    return (String) type.cast(object);
  }
}
