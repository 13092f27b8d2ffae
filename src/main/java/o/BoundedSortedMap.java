/*
 * Keeps a map split in two: the smallest keys, up to capacity, sit in a list sorted by key, and
 * all larger keys sit in a TreeMap overflow. A put into a full list pushes the list's last entry
 * into the overflow. A removal from the list pulls the overflow's smallest entry back. So the
 * overflow holds entries only while the list is full, and each overflow key exceeds each list key.
 * After freeze, every mutating method here throws.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that stores entries such that the smallest N entries by key are stored in an internal list
 * and the rest in an overflow map.
 */
class BoundedSortedMap extends java.util.AbstractMap {

    /**
     * With a capacity of 0, every key goes to the overflow.
     */
    private final int capacity;

    /**
     * A shared empty list until the first new key allocates an ArrayList sized to capacity.
     */
    private java.util.List entries;

    /**
     * A shared empty map until sortedOverflow swaps in a TreeMap.
     */
    private Map overflow;

    private Map overflowDescending;

    /**
     * Created on the first entrySet call and reused after that.
     */
    private volatile EntrySetView lazyEntrySet;

    private boolean isImmutable;

    BoundedSortedMap(int capacity, CreationToken token) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.overflowDescending = Collections.emptyMap();
    }

    /**
     * Returns the list index of the key, or -(insertion point + 1). The last entry is tried first.
     * For keys [10, 20, 30], key 40 returns -4 at once. Key 15 tries mid 1, then mid 0, and
     * returns -2, which is insertion point 1.
     */
    private final int binarySearch(Comparable key) {
        int high = entries.size() - 1;
        int cmp;
        if (high >= 0) {
            cmp = key.compareTo(((FrameWriter) entries.get(high)).key());
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        do {
            if (low > high) {
                break;
            }
            int mid = (low + high) / 2;
            cmp = key.compareTo(((FrameWriter) entries.get(mid)).key());
            if (cmp < 0) {
                high = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        } while (true);
        return -(low + 1);
    }

    /**
     * The overflow's smallest key exceeds every list key, so appending it keeps the list sorted
     * and full.
     */
    private final Object removeAt(int index) {
        checkNotFrozen();
        Object value = ((FrameWriter) entries.remove(index)).getValue();
        if (!overflow.isEmpty()) {
            Iterator iterator = sortedOverflow().entrySet().iterator();
            java.util.List list = entries;
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            list.add(new FrameWriter(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    /**
     * A non-empty overflow can only have been created here, so the cast holds while the map is not
     * frozen.
     */
    private final SortedMap sortedOverflow() {
        checkNotFrozen();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            overflowDescending = ((TreeMap) overflow).descendingMap();
        }
        return (SortedMap) overflow;
    }

    final void checkNotFrozen() {
        if (isImmutable) {
            throw new java.lang.UnsupportedOperationException();
        }
    }

    public final int entryCount() {
        return entries.size();
    }

    /**
     * With capacity 2 and list [10, 20], putting 15 evicts 20 to the overflow and leaves [10, 15].
     * Putting 25 then gets insertion point 2, which is not below capacity, so the overflow's
     * previous value for that key is returned.
     */
    public final Object putComparable(Comparable key, Object value) {
        checkNotFrozen();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((FrameWriter) entries.get(index)).setValue(value);
        }
        checkNotFrozen();
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(capacity);
        }
        index = -(index + 1);
        if (index >= capacity) {
            return sortedOverflow().put(key, value);
        }
        if (entries.size() == capacity) {
            java.util.List list = entries;
            FrameWriter evicted = (FrameWriter) list.remove(capacity - 1);
            sortedOverflow().put(evicted.key(), evicted.getValue());
        }
        entries.add(index, new FrameWriter(this, key, value));
        return null;
    }

    public final java.lang.Iterable iterableEntries() {
        // Covers only the overflow entries; list entries come from entryCount and entryAt.
        return overflow.isEmpty() ? EmptyEntries.iterable() : overflow.entrySet();
    }

    @Override
    public final void clear() {
        // The allocated ArrayList and TreeMap are kept for reuse.
        checkNotFrozen();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-Comparable argument makes this cast throw ClassCastException.
        Comparable comparable = (Comparable) obj;
        if (binarySearch(comparable) < 0) {
            if (overflow.containsKey(comparable)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Set entrySet() {
        if (lazyEntrySet == null) {
            lazyEntrySet = new EntrySetView(this, null);
        }
        return lazyEntrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedSortedMap)) {
            return super.equals(obj);
        }
        BoundedSortedMap other = (BoundedSortedMap) obj;
        // Equal sizes and equal list counts mean equal overflow sizes, so the sorted lists can be
        // compared position by position. Differing list counts, as with two capacities, fall back
        // to entry-set equality.
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int count = entryCount();
        if (count != other.entryCount()) {
            return entrySet().equals(other.entrySet());
        }
        for (int index = 0; index < count; index++) {
            if (!entryAt(index).equals(other.entryAt(index))) {
                return false;
            }
        }
        if (count != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((FrameWriter) entries.get(index)).getValue();
        } else {
            return overflow.get(comparable);
        }
    }

    @Override
    public final int hashCode() {
        int count = entryCount();
        int hash = 0;
        for (int index = 0; index < count; index++) {
            hash += ((FrameWriter) entries.get(index)).hashCode();
        }
        // A Map's hash is the sum of its entries' hashes, so the total is one sum over all
        // entries, however capacity splits them.
        if (overflow.size() > 0) {
            return hash + overflow.hashCode();
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putComparable((Comparable) key, value);
    }

    @Override
    public final Object remove(Object obj) {
        // A frozen map throws here even for an absent key.
        checkNotFrozen();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    /**
     * Reaches only list entries; the index runs from 0 to entryCount() - 1.
     */
    public final java.util.Map.Entry entryAt(int index) {
        return (java.util.Map.Entry) entries.get(index);
    }

    /**
     * Repeat calls do nothing.
     */
    public void freeze() {
        if (!isImmutable) {
            Map map;
            if (overflow.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(overflow);
            }
            overflow = map;
            if (overflowDescending.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(overflowDescending);
            }
            overflowDescending = map;
            isImmutable = true;
        }
    }

    @Override
    public final int size() {
        return entries.size() + overflow.size();
    }

    public final boolean isFrozen() {
        return isImmutable;
    }

    /**
     * removeEntryAt goes through removeAt, so it checks freezing and refills the list from the
     * overflow.
     */
    static Map overflowOf(BoundedSortedMap map) {
        return map.overflow;
    }

    static java.util.List entriesOf(BoundedSortedMap map) {
        return map.entries;
    }

    static Object removeEntryAt(BoundedSortedMap map, int index) {
        return map.removeAt(index);
    }
}
