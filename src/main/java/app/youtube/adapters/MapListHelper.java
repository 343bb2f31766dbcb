package app.youtube.adapters;

import app.extractor.util.ImmutableLists;

import java.util.List;

public final class MapListHelper {
    /**
     * Always three elements in argument order; null arguments are kept.
     */
    public static List buildList(Object arr1, Object arr2, Object arr3) {
        return ImmutableLists.unmodifiableListOf(new Object[]{arr1, arr2, arr3});
    }
}
