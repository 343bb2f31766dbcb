/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u523bu69d2u5531u9567u8a74_2 {}
