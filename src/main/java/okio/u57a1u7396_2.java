/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u57a1u7396_2 {}
