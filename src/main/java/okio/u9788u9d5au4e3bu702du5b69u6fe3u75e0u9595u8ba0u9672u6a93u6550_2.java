/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u9788u9d5au4e3bu702du5b69u6fe3u75e0u9595u8ba0u9672u6a93u6550_2 {}
