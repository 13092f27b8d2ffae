/*
 * Reads a serialized Integer-to-Integer map out of a Bundle and returns a read-only copy that
 * skips null entries, null keys and null values.
 */
package o;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BundleMaps {

  public static Map readIntegerMap(Bundle bundle, String key) {
    Map<Integer, Integer> storedMap = (Map) bundle.getSerializable(key);
    // A missing key yields an empty immutable map rather than null.
    if (storedMap == null) return Collections.emptyMap();

    Map result = new HashMap();
    Iterator iterator = storedMap.entrySet().iterator();
    Map.Entry entry;
    while (iterator.hasNext()) {
      entry = (Map.Entry) iterator.next();
      if ((entry == null) || (entry.getKey() == null) || (entry.getValue() == null)) continue;
      result.put((Integer) entry.getKey(), (Integer) entry.getValue());
    }

    return Collections.unmodifiableMap(result);
  }
}
