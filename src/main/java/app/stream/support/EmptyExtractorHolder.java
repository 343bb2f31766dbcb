/*
 * Declares an empty final class with no fields or methods, holding no state.
 */
package app.stream.support;

public final class EmptyExtractorHolder {
}
