package beltemex.parsing;

import java.util.List;

import app.extractor.util.ImmutableLists;

public final class SingletonListKt {
    /** Wraps a single item into a list built by {@link ImmutableLists}. */
    public static <T> List<T> listOf(final T item) {
        // Passes a one-element array holding item to unmodifiableListOf.
        return ImmutableLists.unmodifiableListOf(item);
    }
}
