/*
 * Insertion-ordered hash map that can be frozen: each mutating method checks the mutable flag
 * first and throws UnsupportedOperationException once makeImmutable has run. put and putAll reject
 * null keys and values through ValueChecks. Equality and hashing compare byte arrays by content,
 * not identity, so maps holding equal arrays are equal and hash alike. One frozen empty instance
 * is shared through emptyInstance, and mutableCopy gives a writable map to edit instead.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BitmapCounterConfig<K, V> extends LinkedHashMap<K, V> {
    private static final BitmapCounterConfig EMPTY;
    /**
     * Starts true for each new map; only makeImmutable clears it, and nothing sets it back.
     */
    private boolean mutable;

    private BitmapCounterConfig() {
        this.mutable = true;
    }

    /**
     * Throws on a frozen map even when the source is empty, because the mutability check runs
     * before the emptiness test.
     */
    public void mergeFrom(BitmapCounterConfig<K, V> bitmapCounterConfig) {
        ensureMutable();
        if (!bitmapCounterConfig.isEmpty()) {
            putAll(bitmapCounterConfig);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared empty set instead of its own live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public V put(K k, V v) {
        ensureMutable();
        ValueChecks.checkNotNull(k);
        ValueChecks.checkNotNull(v);
        return super.put(k, v);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        // Every entry is checked before any is copied, so a null key or value anywhere leaves this
        // map unchanged.
        checkEntries(map);
        super.putAll(map);
    }

    @Override
    public V remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    private static void checkEntries(Map<?, ?> map) {
        for (Object obj : map.keySet()) {
            ValueChecks.checkNotNull(obj);
            ValueChecks.checkNotNull(map.get(obj));
        }
    }

    /**
     * Byte arrays compare element by element; anything else uses equals on the first argument,
     * which therefore must not be null.
     */
    private static boolean valueEquals(Object obj, Object obj2) {
        if (obj instanceof byte[] && obj2 instanceof byte[]) {
            return Arrays.equals((byte[]) obj, (byte[]) obj2);
        }
        return obj.equals(obj2);
    }

    /**
     * Maps match when they are the same object, or have the same size and each key of map is in
     * map2 with a matching value; two maps each holding key "a" with separate arrays {1, 2} are
     * equal.
     */
    static <K, V> boolean mapEquals(Map<K, V> map, Map<K, V> map2) {
        if (map == map2) {
            return true;
        }
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (!map2.containsKey(entry.getKey())) {
                return false;
            }
            if (!valueEquals(entry.getValue(), map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Map) && mapEquals(this, (Map) obj);
    }

    private static int valueHash(Object obj) {
        if (obj instanceof byte[]) {
            return ValueChecks.hashBytes((byte[]) obj);
        }
        if (obj instanceof ValueChecks.UnhashableValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    /**
     * Adds up key hash XOR value hash over all entries; addition makes the total independent of
     * iteration order and wraps on overflow. An UnhashableValue key or value makes this throw.
     */
    static <K, V> int mapHash(Map<K, V> map) {
        int i = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            int keyHash = valueHash(entry.getKey());
            i += valueHash(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public int hashCode() {
        return mapHash(this);
    }

    public BitmapCounterConfig<K, V> mutableCopy() {
        // An empty source gives a new empty map, otherwise a copy of all entries; either way the
        // copy starts mutable even when this map is frozen.
        return isEmpty() ? new BitmapCounterConfig<>() : new BitmapCounterConfig<>(this);
    }

    private BitmapCounterConfig(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    private void ensureMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    public boolean isMutable() {
        return this.mutable;
    }

    public static <K, V> BitmapCounterConfig<K, V> emptyInstance() {
        return EMPTY;
    }

    static {
        // Frozen right after construction, so any attempt to modify the shared empty instance
        // throws.
        EMPTY = new BitmapCounterConfig();
        EMPTY.makeImmutable();
    }
}
