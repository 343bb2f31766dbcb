/*
 * Declares an empty final class with no fields or methods.
 */
package app.function.adapters;

public final class Placeholder {}
