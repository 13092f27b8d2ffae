/*
 * LinkedHashMap that can be made read-only and that compares and hashes byte array values by their
 * content. clear, put, putAll, remove and merge check the mutable flag first and throw
 * UnsupportedOperationException once freeze has run. put and putAll also pass each key and value
 * to ProtoInternals.checkElement. EMPTY is a shared frozen instance, and copy returns a new
 * mutable map that holds the same entries.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap
extends LinkedHashMap {
    private static final FrozenMap EMPTY = new FrozenMap();
    private boolean mutable = true;

    static {
        // Set here because the constructor leaves mutable true. EMPTY then stays frozen, since
        // nothing sets the flag back to true.
        EMPTY.mutable = false;
    }

    private FrozenMap() {
    }

    private final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * byte arrays hash by content through ProtoInternals.hashBytes, and UnhashableValue instances
     * refuse to be hashed. A null key or value reaches object.hashCode() and throws
     * NullPointerException.
     */
    private static int hashOf(Object object) {
        if (object instanceof byte[]) {
            return ProtoInternals.hashBytes((byte[])object);
        }
        if (object instanceof UnhashableValue) {
            throw new UnsupportedOperationException();
        }
        return object.hashCode();
    }

    public final FrozenMap copy() {
        // An empty source gives a plain new map. In both cases the copy is mutable, even when this
        // map is frozen.
        return this.isEmpty() ? new FrozenMap() : new FrozenMap(this);
    }

    public final void merge(FrozenMap frozenMap) {
        this.checkMutable();
        // The mutability check runs before the empty test, so merging even an empty map into a
        // frozen map throws.
        if (!frozenMap.isEmpty()) {
            this.putAll(frozenMap);
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the immutable empty set instead of the live entry view.
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    // Byte array values are compared by content.
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map) {
            Map map = (Map)object;
            // The sizes must match, and each entry here must have an equal value under the same
            // key in the other map; with equal sizes this check covers both sides.
            if (this != map) {
                if (this.size() != map.size()) {
                    return false;
                }
                Iterator iterator = this.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object other = map.get(entry.getKey());
                    boolean same = value instanceof byte[] && other instanceof byte[] ? Arrays.equals((byte[])value, (byte[])other) : value.equals(other);
                    if (!same) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds keyHash XOR valueHash for each entry. The sum does not depend on iteration order,
        // which matches the Map hashCode contract.
        int n = 0;
        for (Iterator iterator = this.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int keyHash = FrozenMap.hashOf(entry.getKey());
            n += FrozenMap.hashOf(entry.getValue()) ^ keyHash;
        }
        return n;
    }

    @Override
    public final Object put(Object object, Object object2) {
        this.checkMutable();
        ProtoInternals.checkElement(object);
        ProtoInternals.checkElement(object2);
        return super.put(object, object2);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every entry is checked before any is added, so if checkElement throws, the map is left
        // unchanged.
        for (Object key : map.keySet()) {
            ProtoInternals.checkElement(key);
            ProtoInternals.checkElement(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        return super.remove(object);
    }

    private FrozenMap(Map map) {
        super(map);
    }

    public static FrozenMap empty() {
        return EMPTY;
    }

    /**
     * This is one-way, because no method in the class sets mutable back to true.
     */
    public final void freeze() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }
}
