/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u808cu7ded_2 {}
