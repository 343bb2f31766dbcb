package app.placeholder2;

/**
 * Empty placeholder class.
 */
public final class EmptyHolderA {
}
