/*
 * An insertion-ordered map that can be switched to read-only. merge, clear, put, putAll and remove
 * all call checkMutable before changing anything. Each key and value is passed to
 * InAppMessageBaseView.ProtoBufTypeBuilder before it is stored. Equality and hashing treat byte[]
 * values specially: two byte[] values are equal when their contents match, and their hashes come
 * from InAppMessageBaseView.accessgetALLcp. emptyMap() hands out one shared, frozen, empty
 * instance.
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import o.InAppMessageBaseView;

// Map that can be frozen; once immutable, every mutator throws UnsupportedOperationException.
public final class LockableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Created and frozen once in the static block, then returned to every emptyMap() caller.
     */
    private static final LockableLinkedHashMap<?, ?> EMPTY_MAP;
    private boolean mutable;

    static {
        LockableLinkedHashMap extension = new LockableLinkedHashMap();
        EMPTY_MAP = extension;
        extension.makeImmutable();
    }

    private LockableLinkedHashMap() {
        this.mutable = true;
    }

    private LockableLinkedHashMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    public void merge(LockableLinkedHashMap<K, V> lockableLinkedHashMap) {
        checkMutable();
        // Even when the argument is empty, checkMutable has already run, so merging into a frozen
        // map throws even if nothing would change.
        if (!lockableLinkedHashMap.isEmpty()) {
            putAll(lockableLinkedHashMap);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // With no entries this returns Collections.emptySet() instead of the backing entry-set
        // view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public V put(K k, V v) {
        checkMutable();
        InAppMessageBaseView.ProtoBufTypeBuilder(k);
        InAppMessageBaseView.ProtoBufTypeBuilder(v);
        return super.put(k, v);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every entry is checked before any is copied, so if a check throws, this map is left
        // unchanged.
        checkEntries(map);
        super.putAll(map);
    }

    @Override
    public V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    private static void checkEntries(Map<?, ?> map) {
        for (Object obj : map.keySet()) {
            InAppMessageBaseView.ProtoBufTypeBuilder(obj);
            InAppMessageBaseView.ProtoBufTypeBuilder(map.get(obj));
        }
    }

    private static boolean valuesEqual(Object obj, Object obj2) {
        if (!(obj instanceof byte[]) || !(obj2 instanceof byte[])) {
            // Arrays.equals is used only when both values are byte[]. In every other pairing,
            // including byte[] against a non-array, the first value's equals decides the result.
            return obj.equals(obj2);
        }
        return Arrays.equals((byte[]) obj, (byte[]) obj2);
    }

    static <K, V> boolean mapsEqual(Map<K, V> map, Map<K, V> map2) {
        if (map == map2) {
            return true;
        }
        // Once the sizes match, finding every key of map in map2 with an equal value shows that
        // both maps hold the same key set.
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (!map2.containsKey(entry.getKey())) {
                return false;
            }
            if (!valuesEqual(entry.getValue(), map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof Map) && mapsEqual(this, (Map) obj)) {
            return true;
        }
        return false;
    }

    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            // byte[] values are hashed by accessgetALLcp rather than by the identity-based
            // hashCode of arrays.
            return InAppMessageBaseView.accessgetALLcp((byte[]) obj);
        }
        if (!(obj instanceof InAppMessageBaseView.ProtoBufTypeBuilder)) {
            return obj.hashCode();
        }
        // A key or value that is an InAppMessageBaseView.ProtoBufTypeBuilder makes hashCode throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    static <K, V> int hashOfEntries(Map<K, V> map) {
        int hashCode;
        int hashOf;
        int i = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            hashCode = hashOf(entry.getKey());
            hashOf = hashOf(entry.getValue());
            // Each entry contributes key-hash XOR value-hash, and the contributions are summed, so
            // the result does not depend on iteration order. For example, entries hashing to (3,5)
            // and (1,1) give 6 + 0 = 6.
            i += hashCode ^ hashOf;
        }
        return i;
    }

    @Override
    public int hashCode() {
        return hashOfEntries(this);
    }

    public LockableLinkedHashMap<K, V> copy() {
        if (isEmpty()) {
            // A copy is always mutable, even when this map is frozen.
            return new LockableLinkedHashMap();
        }
        return new LockableLinkedHashMap(this);
    }

    private void checkMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        // This change is one-way for this instance: no method sets mutable back to true, although
        // copy() returns a new mutable map.
        this.mutable = false;
    }

    public boolean isMutable() {
        return this.mutable;
    }

    public static <K, V> LockableLinkedHashMap<K, V> emptyMap() {
        return (LockableLinkedHashMap<K, V>) EMPTY_MAP;
    }
}
