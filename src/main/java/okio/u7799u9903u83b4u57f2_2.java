/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u7799u9903u83b4u57f2_2 {}
