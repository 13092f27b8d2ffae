/*
 * Holds one key-value pair for a SortedEntryMap, with a fixed Comparable key and a value that can
 * be replaced. Entries order themselves by key alone through compareTo, while equals and hashCode
 * follow the Map.Entry contract over both key and value. So two entries with equal keys but
 * different values compare as 0 yet are not equal. setValue calls the owning map's ensureMutable
 * before it changes the value.
 */
package o;

import java.util.Map;

final class EntryNode implements Map.Entry, Comparable {
    private final Comparable key;
    private Object value;
    final SortedEntryMap owner;

    /**
     * Null-safe equality: two nulls are equal, a null never equals a non-null, and otherwise the
     * result comes from first.equals(second).
     */
    private static boolean equal(Object first, Object second) {
        boolean result;
        if (first == null) {
            if (second == null) {
                return true;
            }
            result = false;
        } else {
            result = first.equals(second);
        }
        return result;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException unless other is an EntryNode, and a null key here
        // throws NullPointerException, unlike equals and hashCode, which accept null.
        EntryNode entryNode = (EntryNode) other;
        return this.key.compareTo(entryNode.key);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (object == this) {
            result = true;
        } else if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            if (EntryNode.equal(this.key, entry.getKey())) {
                result = equal(this.value, entry.getValue());
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Object part = this.key;
        int valueHash = 0;
        // The XOR of key and value hashes, with null counted as 0, is the hash Map.Entry
        // specifies, so an equal pair from any map hashes alike.
        int keyHash = part == null ? 0 : part.hashCode();
        part = this.value;
        if (part != null) {
            valueHash = part.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.owner.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.key).append("=").append(this.value).toString();
    }

    EntryNode(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }
}
