package app.util.collect;

import java.util.AbstractMap;
import java.util.Map;

public final class PairMaps {
    /**
     * Convenience method to remove the unrelated complexity having to do brackets on every
     * map entry combination every time a kind of a two-values maps is needed.
     *
     * @param k The key of the map entry.
     * @param v The value of the map entry.
     * @param <K> The type of the key of the map entry.
     * @param <V> The type of the value of the map entry.
     * @return A map with only one key-value pair (map entry).
     */
    public static <K, V> Map<K, V> mapOf(final K k, final V v) {
        // SimpleEntry accepts a null key and value, so any null handling is left to
        // MapFactory.ofEntries, which receives this single entry.
        return MapFactory.ofEntries(new AbstractMap.SimpleEntry<>(k, v));
    }
}
