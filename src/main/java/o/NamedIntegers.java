/*
 * Keeps integer values keyed by name in a private hash map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class NamedIntegers {

    private final Map<String, Integer> valuesByName = new HashMap<>();

}
