package app.util.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Builds an unmodifiable map from entries, rejecting null keys, null values and duplicate keys;
 * iteration follows the entries' order.
 */
public final class MapFactory {

  /**
   * Entries are checked in array order; the first null or repeated key throws and nothing is returned.
   */
  @SafeVarargs
  public static <K, V> Map<K, V> ofEntries(final Map.Entry<? extends K, ? extends V>... entries) {
    // Sized to the entry count; the insertion order is kept.
    final Map<K, V> map = new LinkedHashMap<>(entries.length);
    for (final Map.Entry<? extends K, ? extends V> entry : entries) {
      final K key = Objects.requireNonNull(entry.getKey());
      final V value = Objects.requireNonNull(entry.getValue());
      // Values are never null here, so a non-null previous value always means the key was already
      // present.
      if (map.put(key, value) != null) {
        throw new IllegalArgumentException("duplicate key: " + key);
      }
    }
    return Collections.unmodifiableMap(map);
  }
}
