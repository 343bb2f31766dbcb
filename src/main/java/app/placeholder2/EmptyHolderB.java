package app.placeholder2;

/**
 * @see EmptyHolderA
 */
public final class EmptyHolderB {
}
