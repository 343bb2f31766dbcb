/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u5063u70b1u5635u87f4u5cd7u821fu8f5b {}
