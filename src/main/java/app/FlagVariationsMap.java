/*
 * Keeps an insertion-ordered map whose writes can be switched off. clear, put, putAll, remove and
 * putAllIfNotEmpty each check the mutable flag first and throw UnsupportedOperationException once
 * makeImmutable has run. equals and hashCode compare byte-array values by content rather than
 * identity, so two maps holding equal arrays match. A private EMPTY instance is frozen in the
 * static block, and mutableCopy always yields a fresh writable map.
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FlagVariationsMap extends LinkedHashMap {
    private static final FlagVariationsMap EMPTY;
    private boolean mutable;

    private FlagVariationsMap() {
        this.mutable = true;
    }

    private final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Gives byte arrays a content-based hash and other values their own hashCode; an
     * UnhashableValue throws instead of hashing.
     */
    private static int hashCodeOf(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            byte[] emptyBytes = ByteHashes.EMPTY_BYTES;
            int length = bytes.length;
            int hash = ByteHashes.hash(length, bytes, 0, length);
            // A zero array hash is reported as 1, so an array whose ByteHashes.hash is 0
            // contributes 1 rather than 0.
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (!(value instanceof UnhashableValue)) {
            return value.hashCode();
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet(), which cannot be modified.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Any non-Map argument is unequal; the size check then rejects maps of different size
        // before entries are compared.
        if (other instanceof Map) {
            Map map = (Map) other;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Object item : entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Byte-array values match only if the other map also holds a byte[] with the same
                // contents under Arrays.equals.
                if (value instanceof byte[]) {
                    if (!(otherValue instanceof byte[])) {
                        return false;
                    }
                    if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over the entries, so entry order does not matter; entries
        // hashing (3,5) and (6,1) give 6 + 7 = 13.
        int i = 0;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            i += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        byte[] emptyBytes = ByteHashes.EMPTY_BYTES;
        // getClass throws NullPointerException on a null key or value, so nulls are rejected
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is null-checked before super.putAll runs, so a null anywhere leaves
        // this map unchanged.
        for (Object key : map.keySet()) {
            byte[] emptyBytes = ByteHashes.EMPTY_BYTES;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public final FlagVariationsMap mutableCopy() {
        // The copy is mutable even when this map is frozen; an empty source skips copying entries.
        return isEmpty() ? new FlagVariationsMap() : new FlagVariationsMap(this);
    }

    public final void putAllIfNotEmpty(FlagVariationsMap flagVariationsMap) {
        // Mutability is checked before emptiness, so a frozen map throws even when the argument is
        // empty.
        ensureMutable();
        if (flagVariationsMap.isEmpty()) {
            return;
        }
        putAll(flagVariationsMap);
    }

    /**
     * Copies the given map's entries and starts out mutable.
     */
    private FlagVariationsMap(Map map) {
        super(map);
        this.mutable = true;
    }

    static {
        // EMPTY is frozen right after construction, so any write on it throws.
        FlagVariationsMap flagVariationsMap = new FlagVariationsMap();
        EMPTY = flagVariationsMap;
        flagVariationsMap.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    /**
     * Freezing is one-way: nothing in this class sets mutable back to true on an existing
     * instance.
     */
    public final void makeImmutable() {
        this.mutable = false;
    }
}
