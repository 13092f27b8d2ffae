/*
 * Base for map-producing bindings. It holds a fixed key-to-provider map that is filled through
 * Builder, which keeps insertion order and rejects null keys and null providers.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class MapProviderBase<K, V, V2> implements BindingFactory<Map<K, V2>>
{
    private final Map<K, javax.inject.Provider<V>> providers;
    
    MapProviderBase(final Map<K, javax.inject.Provider<V>> map) {
        // The wrapper is a view, not a copy, so later changes to the passed map remain visible
        // through providers().
        this.providers = Collections.unmodifiableMap(map);
    }
    
    final Map<K, javax.inject.Provider<V>> providers() {
        return this.providers;
    }
    
    public abstract static class Builder<K, V, V2>
    {
        final LinkedHashMap<K, javax.inject.Provider<V>> map;
        
        Builder(final int n) {
            this.map = CollectionUtil.linkedHashMapWithExpectedSize(n);
        }
        
        Builder<K, V, V2> put(final K k, final javax.inject.Provider<V> provider) {
            // A repeated key replaces the earlier provider but keeps its first position in
            // iteration order.
            this.map.put(Checks.requireNonNull(k, "key"), Checks.requireNonNull(provider, "provider"));
            return this;
        }
    }
}
