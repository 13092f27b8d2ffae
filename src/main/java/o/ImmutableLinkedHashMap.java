/*
 * Provides a LinkedHashMap that can be frozen. Each mutating override first checks the mutable
 * flag and throws UnsupportedOperationException once makeImmutable has run. Puts also pass every
 * key and value through BrazeFunctionNotImplemented.cancelAll before storing them. equals compares
 * byte[] values with Arrays.equals, and hashCode routes byte[] through elementHash. A shared empty
 * instance is frozen at class load, while copy always returns a new mutable map.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap {
    private static final ImmutableLinkedHashMap EMPTY;
    /**
     * Starts true in both constructors; once makeImmutable clears it, nothing in this class sets
     * it back.
     */
    private boolean mutable;

    // The shared empty instance can never be modified.
    static {
        ImmutableLinkedHashMap empty = new ImmutableLinkedHashMap();
        EMPTY = empty;
        empty.makeImmutable();
    }

    private ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * Each mutator calls this first, so a frozen map throws before any state changes.
     */
    private final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    // Byte arrays are hashed by content; enum values are not supported.
    private static int elementHash(Object obj) {
        if (obj instanceof byte[]) {
            return BrazeFunctionNotImplemented.valueOf((byte[]) obj);
        }
        if (obj instanceof createNotification) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    /**
     * The early check makes a frozen map throw even when other is empty. The isEmpty test skips
     * putAll entirely for an empty source.
     */
    public final void putAllFrom(ImmutableLinkedHashMap other) {
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    /**
     * The result is mutable even when this map is frozen. An empty source uses the no-arg
     * constructor instead of copying.
     */
    public final ImmutableLinkedHashMap copy() {
        return isEmpty() ? new ImmutableLinkedHashMap() : new ImmutableLinkedHashMap(this);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet() rather than the backing entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            // Checking size first lets the loop test only this map's keys. When sizes match and
            // each of this map's keys maps to an equal value in map, both maps hold the same
            // entries.
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Byte arrays are compared by content.
                if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                    if (!value.equals(obj2)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Sums key-hash XOR value-hash over the entries. Because addition is commutative, the
        // result does not depend on iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            i += elementHash(entry.getKey()) ^ elementHash(entry.getValue());
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // Both checks run before super.put, so if cancelAll throws, the map is left unchanged.
        BrazeFunctionNotImplemented.cancelAll(obj);
        BrazeFunctionNotImplemented.cancelAll(obj2);
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so if cancelAll throws for any entry,
        // none of the entries are added.
        for (Object obj : map.keySet()) {
            BrazeFunctionNotImplemented.cancelAll(obj);
            BrazeFunctionNotImplemented.cancelAll(map.get(obj));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    private ImmutableLinkedHashMap(Map map) {
        super(map);
        this.mutable = true;
    }

    /**
     * Shared frozen instance: put on it throws, so callers that need entries must call copy()
     * first.
     */
    public static ImmutableLinkedHashMap empty() {
        return EMPTY;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }
}
