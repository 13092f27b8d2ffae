/*
 * Map entry with a Comparable key that belongs to an owning SortedEntryMap. Entries order by key
 * alone, while equality and hashing follow the Map.Entry rules over both key and value. Value
 * writes first go through the owner's ensureMutable check.
 */
package o;

import java.util.Map;

final class RangeEntry implements Map.Entry, Comparable {

    final SortedEntryMap owner;

    private Object value;

    private final Comparable key;

    /**
     * Null-tolerant equality: two nulls match, a null never matches a non-null, and otherwise
     * obj.equals decides.
     */
    private static final boolean equalsNullable(Object obj, Object other) {
        boolean equals;
        if (obj == null) {
            return other == null;
        }
        if (obj.equals(other)) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-RangeEntry argument causes a ClassCastException, and a null key on this entry
        // causes a NullPointerException; two entries with equal keys compare as 0 even when their
        // values differ.
        return this.key.compareTo(((RangeEntry) obj).key);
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
        // Any Map.Entry is accepted, so this entry can equal an entry from another map
        // implementation that holds the same key and value.
        return equalsNullable(this.key, entry.getKey()) && equalsNullable(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes with null counted as 0, which is the Map.Entry hash
        // rule; for example, key hash 5 and value hash 3 give 6.
        return i ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // Called before the swap, so if the owner throws here the old value stays in place and
        // nothing is returned.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }

    public final Comparable getComparableKey() {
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

    RangeEntry(SortedEntryMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }
}
