/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2 {}
