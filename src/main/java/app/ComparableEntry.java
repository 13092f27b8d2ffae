/*
 * A map entry that belongs to an EntryMap, with a Comparable key and a value that can be replaced.
 * Entries sort by key alone, while equals and hashCode use both key and value in the Map.Entry
 * way. setValue calls the owner's beforeModify hook before it swaps the value.
 */
package app;

import java.util.Map;

final class ComparableEntry implements Map.Entry, Comparable {
    final EntryMap owner;
    private final Comparable key;
    private Object value;

    /**
     * Null-safe equality: two nulls are equal, a null never equals a non-null, and otherwise obj's
     * own equals decides.
     */
    private static final boolean objectsEqual(Object obj, Object other) {
        if (obj == null) {
            return other == null;
        }
        return obj.equals(other);
    }

    @Override
    public final int compareTo(Object o) {
        ComparableEntry comparableEntry = (ComparableEntry) o;
        // Only keys are compared, so two entries with equal keys but different values give 0 even
        // though equals returns false; a null key here throws NullPointerException.
        return this.key.compareTo(comparableEntry.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry is accepted, not only a ComparableEntry, so this entry can equal an entry
        // from another map.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = getKey();
        return objectsEqual(key, entry.getKey()) && objectsEqual(getValue(), entry.getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes, with null counted as 0; for example, key hash 5 and
        // value hash 3 give 6.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The owning map is told before the value is replaced.
        EntryMap entryMap = this.owner;
        entryMap.beforeModify();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // The empty-string prefix makes the whole expression string concatenation, so a null key
        // or value prints as "null".
        return "" + this.key + '=' + this.value;
    }

    ComparableEntry(EntryMap entryMap, Comparable comparable, Object obj) {
        this.owner = entryMap;
        this.key = comparable;
        this.value = obj;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }
}
