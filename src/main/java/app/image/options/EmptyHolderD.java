package app.image.options;

/**
 * @see app.placeholder2.EmptyHolderA
 */
public final class EmptyHolderD {
}
