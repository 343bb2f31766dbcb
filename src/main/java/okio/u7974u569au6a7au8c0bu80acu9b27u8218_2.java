/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u7974u569au6a7au8c0bu80acu9b27u8218_2 {}
