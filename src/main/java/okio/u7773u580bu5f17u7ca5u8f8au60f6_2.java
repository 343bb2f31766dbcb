/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u7773u580bu5f17u7ca5u8f8au60f6_2 {}
