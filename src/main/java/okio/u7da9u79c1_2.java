/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u7da9u79c1_2 {}
