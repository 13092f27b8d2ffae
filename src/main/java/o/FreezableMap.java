/*
 * A LinkedHashMap that keeps insertion order, rejects null keys and values, and can be frozen.
 * After makeImmutable runs, the overridden put, putAll, putAllFrom, remove and clear methods throw
 * UnsupportedOperationException. Equality and hashing compare byte arrays by their contents. A
 * shared, frozen empty instance backs emptyMap, and copy returns a new mutable map.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap<K, V> extends LinkedHashMap<K, V> {
    private static final FreezableMap<?, ?> EMPTY = new FreezableMap<>();
    /**
     * This starts true and only makeImmutable writes it. Nothing sets it back to true, so freezing
     * is permanent.
     */
    private boolean mutable = true;

    static {
        // Freezes the shared empty instance so that callers of emptyMap cannot add entries to it.
        EMPTY.makeImmutable();
    }

    public static <K, V> FreezableMap<K, V> emptyMap() {
        return (FreezableMap) EMPTY;
    }

    private FreezableMap() {
    }

    private FreezableMap(Map<K, V> map) {
        super(map);
    }

    public void putAllFrom(FreezableMap<K, V> freezableMap) {
        checkMutable();
        if (!freezableMap.isEmpty()) {
            putAll(freezableMap);
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // An empty map returns the immutable Collections.emptySet instead of the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public V put(K k, V v) {
        checkMutable();
        MessageSupport.checkNotNull(k);
        MessageSupport.checkNotNull(v);
        return super.put(k, v);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value is checked before super.putAll inserts any of them.
        checkEntries(map);
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    private static void checkEntries(Map<?, ?> map) {
        Iterator<?> it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MessageSupport.checkNotNull(next);
            MessageSupport.checkNotNull(map.get(next));
        }
    }

    private static boolean valueEquals(Object obj, Object obj2) {
        // Arrays are otherwise compared by identity. With this check, two separate arrays {1,2}
        // and {1,2} count as equal.
        if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
            return Arrays.equals((byte[]) obj, (byte[]) obj2);
        }
        return obj.equals(obj2);
    }

    static <K, V> boolean mapEquals(Map<K, V> map, Map<K, V> map2) {
        if (map == map2) {
            return true;
        }
        // Equal sizes, plus every key of map being found in map2 with a matching value, means the
        // two key sets are identical.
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

    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            return MessageSupport.hashBytes((byte[]) obj);
        }
        if (obj instanceof MessageSupport.EnumValue) {
            // A key or value of this type makes hashCode throw, so such maps cannot be hashed.
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    static <K, V> int mapHash(Map<K, V> map) {
        int i = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Adding key-hash XOR value-hash for each entry makes the total independent of
            // iteration order, so equal maps built in different orders hash alike.
            i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return i;
    }

    @Override
    public int hashCode() {
        return mapHash(this);
    }

    public FreezableMap<K, V> copy() {
        // Both branches return a new mutable map. The copy is shallow, so the key and value
        // objects are shared with this map.
        return isEmpty() ? new FreezableMap<>() : new FreezableMap<>(this);
    }

    private void checkMutable() {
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
}
