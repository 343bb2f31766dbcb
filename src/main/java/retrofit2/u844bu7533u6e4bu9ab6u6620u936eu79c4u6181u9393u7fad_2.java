/*
 * Declares an empty public final class with no fields or methods.
 */
package retrofit2;

public final class u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad_2 {}
