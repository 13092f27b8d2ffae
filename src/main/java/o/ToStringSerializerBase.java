/*
 * A base for factories that produce a `Map<K, V2>` from a map of keys to `Provider<V>`. The
 * constructor keeps an unmodifiable view of the given map, which subclasses read through
 * `providers()`. The nested `Builder` collects key/provider pairs in a `LinkedHashMap`, so entries
 * keep the order in which they were first put.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;

abstract class ToStringSerializerBase<K, V, V2> implements Factory<Map<K, V2>> {
    private final Map<K, Provider<V>> providers;

    ToStringSerializerBase(Map<K, Provider<V>> map) {
        // This is a view, not a copy, so later changes to the map passed in still show through
        // `providers()`.
        this.providers = Collections.unmodifiableMap(map);
    }

    final Map<K, Provider<V>> providers() {
        return this.providers;
    }

    public static abstract class Builder<K, V, V2> {
        final LinkedHashMap<K, Provider<V>> map;

        Builder(int i) {
            this.map = UUIDSerializer.cancelAll(i);
        }

        Builder<K, V, V2> put(K k, Provider<V> provider) {
            // Key and provider both go through `ArrayType.INotificationSideChannel`, labelled
            // "key" and "provider". Putting a key again replaces its provider but keeps its first
            // position in the order.
            this.map.put(ArrayType.INotificationSideChannel(k, "key"), ArrayType.INotificationSideChannel(provider, "provider"));
            return this;
        }
    }
}
