/*
 * Generic over key and value types, this wraps the two pairs as SimpleEntry objects and lets
 * MapFactory.ofEntries build the returned map.
 */
package app.youtube.util;

import java.util.AbstractMap;
import java.util.Map;

import app.util.collect.MapFactory;

public final class MapOfTwoKeys {

  public static <K, V> Map<K, V> of(
      final K key1, final V value1, final K key2, final V value2) {
    return MapFactory.ofEntries(new Map.Entry[]{
        new AbstractMap.SimpleEntry<>(key1, value1),
        new AbstractMap.SimpleEntry<>(key2, value2)});
  }
}
