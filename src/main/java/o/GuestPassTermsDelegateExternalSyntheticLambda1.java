/*
 * Turns a map of key to provider into a map of key to value, calling each provider once for every
 * request.
 */
package o;

import java.util.Collections;
import java.util.Map;

public final class GuestPassTermsDelegateExternalSyntheticLambda1<K, V> extends MapFactoryBase {
    /**
     * One shared provider of an empty immutable map that serves every key and value type.
     */
    private static final javax.inject.Provider<Map<Object, Object>> emptyMapProvider = InstanceProviders.of(Collections.emptyMap());

    @Override
    public Object get() {
        return getValueMap();
    }

    public Map<K, V> getValueMap() {
        // The map is sized from the number of contributions, so a map of n entries is filled
        // without needing to grow.
        Map map = MapSizing.newMapWithExpectedSize(contributingMap().size());
        for (Map.Entry entry : contributingMap().entrySet()) {
            // Each provider's get() runs again on every call, so a new value map is built each
            // time and holds the values current at that moment.
            map.put(entry.getKey(), ((javax.inject.Provider) entry.getValue()).get());
        }
        // Callers get a read-only view, and any change through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> javax.inject.Provider<Map<K, V>> emptyProvider() {
        // The unchecked cast is sound only because the shared map is empty and cannot be changed.
        return (javax.inject.Provider<Map<K, V>>) (javax.inject.Provider) emptyMapProvider;
    }

    protected GuestPassTermsDelegateExternalSyntheticLambda1() {
        super(null);
    }
}
