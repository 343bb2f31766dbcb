/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class u673du5294u8681u704bu5d7fu9f69u9db4u7413u9e83u6cbcu7019u7f39_2 {}
