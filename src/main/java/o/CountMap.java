/*
 * Wraps a private hash map from string keys to integer values.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class CountMap {
    private final Map<String, Integer> counts = new HashMap<>();
}
