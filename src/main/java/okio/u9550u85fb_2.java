/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u9550u85fb_2 {}
