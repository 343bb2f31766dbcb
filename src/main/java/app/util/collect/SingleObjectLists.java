package app.util.collect;

import app.extractor.util.ImmutableLists;

import java.util.List;

public final class SingleObjectLists {
    /**
     * Convenience method to omit brackets every time a kind of a single-objects list is needed.
     *
     * @param o The object to be put in the list.
     * @param <T> The type of the object to be put in the list.
     * @return A list with only one object.
     */
    public static <T> List<T> singletonList(final T o) {
        // The list comes from ImmutableLists.unmodifiableListOf; o is forwarded as given, with no
        // null check here.
        return ImmutableLists.unmodifiableListOf(o);
    }
}
