/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u8778u993au9583u558d {}
