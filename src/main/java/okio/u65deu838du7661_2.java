/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u65deu838du7661_2 {}
