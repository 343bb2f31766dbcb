/*
 * Stand-in for the j$.util.function.Function$-CC companion of Android's library desugaring (not
 * served): the default methods of Function, for classes that implement it without them.
 */
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {

    private Function$_CC() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function $default$andThen(Function self, Function after) {
        java.util.Objects.requireNonNull(after);
        return t -> after.apply(self.apply(t));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function $default$compose(Function self, Function before) {
        java.util.Objects.requireNonNull(before);
        return t -> self.apply(before.apply(t));
    }
}
