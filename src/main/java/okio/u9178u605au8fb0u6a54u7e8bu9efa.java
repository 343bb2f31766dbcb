/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u9178u605au8fb0u6a54u7e8bu9efa {}
