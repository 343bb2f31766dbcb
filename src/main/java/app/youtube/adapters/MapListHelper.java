package app.youtube.adapters;

import app.extractor.util.ImmutableLists;

import java.util.List;

public final class MapListHelper {
    /**
     * Always three elements in argument order; a null argument throws NullPointerException.
     */
    public static List buildList(Object first, Object second, Object third) {
        return ImmutableLists.unmodifiableListOf(new Object[]{first, second, third});
    }
}
