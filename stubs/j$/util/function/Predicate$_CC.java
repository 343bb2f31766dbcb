/*
 * Stand-in for the j$.util.function.Predicate$-CC companion of Android's library desugaring (not
 * served): the default methods of Predicate, for classes that implement it without them.
 */
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {

    private Predicate$_CC() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Predicate $default$and(Predicate self, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> self.test(t) && other.test(t);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Predicate $default$negate(Predicate self) {
        return t -> !self.test(t);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Predicate $default$or(Predicate self, Predicate other) {
        java.util.Objects.requireNonNull(other);
        return t -> self.test(t) || other.test(t);
    }
}
