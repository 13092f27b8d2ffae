/*
 * Collects float values by key in insertion order. Putting an existing key replaces its value but
 * keeps its original position, and getValues returns the backing map itself.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatValueMap<T> {
    private final Map<T, Float> values = new LinkedHashMap();

    public final void put(T t, float f) {
        this.values.put(t, Float.valueOf(f));
    }

    public final Map<T, Float> getValues() {
        return this.values;
    }
}
