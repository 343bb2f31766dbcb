/*
 * Builds an Object-keyed map from two key-value pairs, each wrapped in a SimpleEntry and passed in
 * order to MapFactory.ofEntries.
 */
package app.youtube.util;

import java.util.AbstractMap;
import java.util.Map;

import app.util.collect.MapFactory;

public final class MapOfTwoMappings {

  public static Map<Object, Object> of(
      final Object key1, final Object value1, final Object key2, final Object value2) {
    return MapFactory.ofEntries(new Map.Entry[]{
        new AbstractMap.SimpleEntry<>(key1, value1),
        new AbstractMap.SimpleEntry<>(key2, value2)});
  }
}
