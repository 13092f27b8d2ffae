/*
 * A mutable key/value pair belonging to a SortedEntryMap. It is ordered by its Comparable key and
 * is equal to any Map.Entry that has an equal key and an equal value.
 */
package app;

import java.util.Map;

final class SortedMapEntry implements Map.Entry, Comparable {

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * o1.equals(o2) decides.
     */
    private static final boolean objectsEqual(Object o1, Object o2) {
        boolean z;
        if (o1 == null) {
            if (o2 == null) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = o1.equals(o2);
        }
        return z;
    }

    @Override
    public final int compareTo(Object obj) {
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (!objectsEqual(this.key, entry.getKey()) || !objectsEqual(this.value, entry.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with null counting as 0. This follows the Map.Entry hashCode
        // rule, so it agrees with equals across entry types.
        int i = 0;
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // Runs before the assignment, so if it throws, the old value stays in place.
        this.category.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    SortedMapEntry(SortedEntryMap category, Comparable comparable, Object obj) {
        this.category = category;
        this.key = comparable;
        this.value = obj;
    }

    private final Comparable key;
    private Object value;
    final SortedEntryMap category;
}
