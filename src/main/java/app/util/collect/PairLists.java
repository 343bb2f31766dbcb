package app.util.collect;

import app.extractor.util.ImmutableLists;

import java.util.List;

public final class PairLists {
    /**
     * Convenience method to omit brackets every time a kind of two-objects lists is needed.
     *
     * @param <T>   Type of objects.
     * @return      A list with two objects.
     */
    public static <T> List<T> listOf(T o1, T o2) {
        // The arguments are forwarded in order, o1 then o2, with no null check here.
        return ImmutableLists.unmodifiableListOf(o1, o2);
    }
}
