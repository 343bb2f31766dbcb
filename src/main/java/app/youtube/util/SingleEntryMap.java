/*
 * Builds a map from one key and value, wrapped in a SimpleEntry and handed to
 * MapFactory.ofEntries.
 */
package app.youtube.util;

import java.util.AbstractMap;
import java.util.Map;

import app.util.collect.MapFactory;

public final class SingleEntryMap {

  public static Map<Object, Object> of(final Object key, final Object value) {
      return MapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
  }
}
