/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u6ad3u661bu5213u53e1u8cdc_2 {}
