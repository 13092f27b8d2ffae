/*
 * Stores Comparable keys in two tiers. The smallest keys, up to capacity of them, sit in the
 * sorted list entries, and every other key sits in a TreeMap, so each overflow key is greater than
 * each list key. An insert into a full list pushes the list's largest entry into the overflow, and
 * a removal from the list pulls the overflow's smallest entry onto the list's end. Both tiers
 * start as shared empty collections and are allocated on first write. After makeImmutable(), every
 * later mutator throws.
 */
package o;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to {@code capacity} entries in a sorted list and puts the rest into an overflow tree map.
 */
class SortedArrayMap extends AbstractMap {
    private final int capacity;
    private Map descendingMap;
    private volatile requestImmediateDataFlush entrySetCache;
    private List entries;
    private boolean immutable;
    private Map overflow;

    /**
     * Appending the overflow's first entry keeps the list sorted, because that key is the smallest
     * overflow key and is larger than any key left in the list.
     */
    private Object removeAt(int index) {
        ensureMutable();
        Object value = ((logPurchaseWithJSON) this.entries.remove(index)).getValue();
        if (!this.overflow.isEmpty()) {
            Iterator it = ensureOverflow().entrySet().iterator();
            List list = this.entries;
            Map.Entry next = (Map.Entry) it.next();
            list.add(new logPurchaseWithJSON(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }

    /**
     * Checks the last entry first, so a key past the end costs one comparison, then runs a plain
     * binary search. Returns the index on a hit, otherwise -(insertion point + 1). For keys [2, 5,
     * 9], 12 gives -4 (point 3) and 7 gives -3 (point 2).
     */
    private int binarySearch(Comparable key) {
        int size = this.entries.size() - 1;
        if (size >= 0) {
            int compareTo = key.compareTo(((logPurchaseWithJSON) this.entries.get(size)).values());
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = key.compareTo(((logPurchaseWithJSON) this.entries.get(i2)).values());
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 > 0) {
                i = i2 + 1;
            } else {
                return i2;
            }
        }
        return -(i + 1);
    }

    SortedArrayMap(int capacity, incrementCustomUserAttribute attribute) {
        this.capacity = capacity;
        // Shared empty placeholders, so a map that is never written allocates no list or tree.
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingMap = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Empty maps go back to the shared placeholder instead of being wrapped. A second call
            // does nothing because immutable is already set.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingMap = this.descendingMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingMap);
            this.immutable = true;
        }
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final int entriesSize() {
        return this.entries.size();
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Iterable overflowEntries() {
        return this.overflow.isEmpty() ? DefaultInAppMessageViewWrapper$$ExternalSyntheticLambda4.INotificationSideChannel() : this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // A key that is not Comparable fails the cast with ClassCastException before either tier
        // is searched.
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        return binarySearch >= 0 ? ((logPurchaseWithJSON) this.entries.get(binarySearch)).getValue() : this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        return insert((Comparable) key, value);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch(comparable);
        // A hit in the list goes through removeAt, which refills the list from the overflow.
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        // Clears only non-empty collections, since an empty one may still be a shared placeholder.
        // The list object is kept for reuse.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Built on first use and cached, so later calls return the same view.
        if (this.entrySetCache == null) {
            this.entrySetCache = new requestImmediateDataFlush(this, null);
        }
        return this.entrySetCache;
    }

    private SortedMap ensureOverflow() {
        ensureMutable();
        // The first overflow write replaces the placeholder with a TreeMap and records its
        // descending view. Later calls return the existing map.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
            this.descendingMap = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object insert(Comparable key, Object value) {
        ensureMutable();
        int binarySearch = binarySearch(key);
        if (binarySearch >= 0) {
            // For a key already in the list, the value is replaced in place and the entry's
            // setValue result is returned.
            return ((logPurchaseWithJSON) this.entries.get(binarySearch)).setValue(value);
        }
        ensureMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        // i is the insertion point. A point at or past capacity means the key is larger than every
        // list key, so it belongs in the overflow.
        int i = -(binarySearch + 1);
        if (i >= this.capacity) {
            return ensureOverflow().put(key, value);
        }
        // With capacity 2 and keys [2, 5], inserting 3 gives point 1: 5 moves to the overflow and
        // the list becomes [2, 3].
        if (this.entries.size() == this.capacity) {
            logPurchaseWithJSON remove = (logPurchaseWithJSON) this.entries.remove(this.capacity - 1);
            ensureOverflow().put(remove.values(), remove.getValue());
        }
        this.entries.add(i, new logPurchaseWithJSON(this, key, value));
        return null;
    }

    final void ensureMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.lang.Object, java.util.AbstractMap
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        int entriesSize = entriesSize();
        if (entriesSize != sortedArrayMap.entriesSize()) {
            // Different list lengths mean the two maps split their tiers differently, so the
            // comparison falls back to the entry sets.
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        // With equal list lengths, entries are compared in order, and the overflow maps are
        // compared only when there is overflow.
        for (int i = 0; i < entriesSize; i++) {
            if (!getEntry(i).equals(sortedArrayMap.getEntry(i))) {
                return false;
            }
        }
        if (entriesSize != size) {
            return this.overflow.equals(sortedArrayMap.overflow);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final int hashCode() {
        int entriesSize = entriesSize();
        int i = 0;
        for (int i2 = 0; i2 < entriesSize; i2++) {
            i += this.entries.get(i2).hashCode();
        }
        // TreeMap's hashCode is the sum of its entry hashes, so the result is one sum over the
        // entries of both tiers.
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    // Static accessors for the map's internals.
    static Object access$6000(SortedArrayMap map, int index) {
        return map.removeAt(index);
    }

    /**
     * This and getEntries() return the live fields, not copies.
     */
    static Map getOverflow(SortedArrayMap map) {
        return map.overflow;
    }

    static List getEntries(SortedArrayMap map) {
        return map.entries;
    }
}
