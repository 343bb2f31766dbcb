/*
 * Predicate over strings that holds exactly when the string is non-null.
 */
package app.youtube.adapters;

import java.util.Objects;
import java.util.function.Predicate;

public final class NonNullStringPredicate implements Predicate<String> {
    @Override
    public final boolean test(String t) {
        return Objects.nonNull(t);
    }
}
