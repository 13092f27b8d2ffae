/*
 * Produces maps of provider results: get() builds a new map by calling get() on each provider from
 * sourceMap() and returns it wrapped unmodifiable. typedProvider() instead hands out one shared
 * provider built from Collections.emptyMap().
 */
package o;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class EmptyMapProvider<K, V> extends SerializerBase {
    private static final Provider<Map<Object, Object>> EMPTY_PROVIDER = ProviderUtil.of(Collections.emptyMap());

    public static <K, V> Provider<Map<K, V>> typedProvider() {
        // The double cast through raw Provider is needed because generic types are invariant; it
        // holds only because the shared map is empty and immutable.
        return (Provider<Map<K, V>>) (Provider) EMPTY_PROVIDER;
    }

    protected EmptyMapProvider() {
        super(null);
    }

    public Map<K, V> copy() {
        // Presized to the source map's size, since it receives exactly one entry per source entry.
        Map<K, V> create = MapFactory.create(sourceMap().size());
        for (Map.Entry<K, Provider<V>> entry : sourceMap().entrySet()) {
            create.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(create);
    }

    @Override
    public Object get() {
        return copy();
    }
}
