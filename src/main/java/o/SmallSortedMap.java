/*
 * Sorted map over Comparable keys. It keeps up to maxSize entries in a list sorted by key and any
 * further entries in a TreeMap overflow. Every list key sorts below every overflow key, and the
 * overflow is non-empty only while the list is full. putEntry keeps this by evicting the list's
 * last entry into the overflow, and removeEntryAt by refilling the list from the overflow's
 * smallest entry. Lookups binary-search the list and then fall back to the overflow. makeImmutable
 * sets a flag that checkMutable turns into UnsupportedOperationException on every mutator here.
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

class SmallSortedMap extends AbstractMap {
    private volatile makeSafe entrySetCache;
    private boolean immutable;
    private final int maxSize;
    private List entryList;
    private Map overflowEntries;
    private Map overflowDescending;

    /**
     * Both stores start as shared empty collections and are only allocated by putEntry and
     * overflowMap on first insert.
     */
    SmallSortedMap(int maxSize, is32bit marker) {
        this.maxSize = maxSize;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.overflowDescending = Collections.emptyMap();
    }

    // Binary search over the sorted array part; returns -(insertion point + 1) when the key is absent.
    private final int findIndex(Comparable comparable) {
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            // Compares with the last element first, so a key above all list keys costs one
            // comparison. Example: list keys 1,3,5 and key 7 give size 2, so the result is -(2+2)
            // = -4, meaning insertion point 3.
            int compareTo = comparable.compareTo(((deliverPendingReports) this.entryList.get(size)).cancel());
            if (compareTo > 0) {
                return (-(size + 2));
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((deliverPendingReports) this.entryList.get(i2)).cancel());
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    private final SortedMap overflowMap() {
        // Checked first so that an immutable map never has its wrapped stores replaced by a fresh
        // TreeMap.
        checkMutable();
        // The shared empty map is swapped for a TreeMap on first use. The descending map is a view
        // of that same TreeMap, so both always show the same entries.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.overflowDescending = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((deliverPendingReports) this.entryList.remove(index)).getValue();
        // A TreeMap iterates in ascending order, so the first entry is the smallest overflow key.
        // Appending it at the list end keeps the list sorted and full, because it exceeds every
        // remaining list key.
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = overflowMap().entrySet().iterator();
            List list = this.entryList;
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new deliverPendingReports(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int findIndex = findIndex(key);
        if (findIndex >= 0) {
            // The key is already in the list, so its value is replaced in place and the old value
            // returned.
            return ((deliverPendingReports) this.entryList.get(findIndex)).setValue(value);
        }
        checkMutable();
        // The first insert replaces the shared empty list with an ArrayList presized to maxSize.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.maxSize);
        }
        int i = -(findIndex + 1);
        // An insertion point at or past capacity means the key exceeds every list key. Example:
        // maxSize 2, list keys 1,2 and key 5 give i = 2, so the key goes to the overflow, which
        // also replaces an existing overflow value.
        if (i >= this.maxSize) {
            return overflowMap().put(key, value);
        }
        // A full list evicts its largest entry into the overflow to make room. Example: maxSize 2,
        // list 1,5 and key 3: 5 moves to the overflow and the list becomes 1,3.
        if (this.entryList.size() == this.maxSize) {
            deliverPendingReports deliverPendingReports = (deliverPendingReports) this.entryList.remove(this.maxSize - 1);
            overflowMap().put(deliverPendingReports.cancel(), deliverPendingReports.getValue());
        }
        this.entryList.add(i, new deliverPendingReports(this, key, value));
        // Reaching here means the key was absent from both stores, so there is no previous value.
        return null;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // The list is not wrapped; checkMutable is what blocks its mutation through this
            // class.
            this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowEntries);
            this.overflowDescending = this.overflowDescending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowDescending);
            this.immutable = true;
        }
    }

    public final Iterable getOverflowEntries() {
        return this.overflowEntries.isEmpty() ? setStaticData.cancel() : this.overflowEntries.entrySet();
    }

    public final int getArraySize() {
        return this.entryList.size();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        // The cast means a non-Comparable key throws ClassCastException instead of returning
        // false.
        Comparable comparable = (Comparable) key;
        return findIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Created on the first call and reused afterwards; the volatile field publishes it to
        // other threads.
        if (this.entrySetCache == null) {
            this.entrySetCache = new makeSafe(this, null);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            // Other Map types fall back to AbstractMap's entry-by-entry comparison.
            return super.equals(o);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) o;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int arraySize = getArraySize();
        // If both maps split the same way, list entries are compared pairwise by position.
        // Overflows are compared only when any exist. Example: size 5 with array size 3 on both
        // sides compares 3 pairs, then the two overflow maps.
        if (arraySize == smallSortedMap.getArraySize()) {
            for (int i = 0; i < arraySize; i++) {
                if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                    return false;
                }
            }
            if (arraySize != size) {
                return this.overflowEntries.equals(smallSortedMap.overflowEntries);
            }
            return true;
        }
        // Maps that split differently are compared through their full entry sets.
        return entrySet().equals(smallSortedMap.entrySet());
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((deliverPendingReports) this.entryList.get(findIndex)).getValue();
        }
        return this.overflowEntries.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int arraySize = getArraySize();
        int i = 0;
        for (int i2 = 0; i2 < arraySize; i2++) {
            i += ((deliverPendingReports) this.entryList.get(i2)).hashCode();
        }
        // Adds the overflow's TreeMap hash, itself a sum of entry hashes, only when the overflow
        // has entries.
        return this.overflowEntries.size() > 0 ? i + this.overflowEntries.hashCode() : i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return removeEntryAt(findIndex);
        }
        // A key absent from the list can only be in the overflow. Removing it there leaves the
        // list untouched.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // Total entries are the list count plus the overflow count, since no key sits in both.
        return this.entryList.size() + this.overflowEntries.size();
    }

    /**
     * Gives other classes in the package direct, unwrapped access to the overflow store.
     */
    static Map overflowOf(SmallSortedMap smallSortedMap) {
        return smallSortedMap.overflowEntries;
    }

    /**
     * Gives other classes in the package direct access to the sorted list store.
     */
    static List entriesOf(SmallSortedMap smallSortedMap) {
        return smallSortedMap.entryList;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }
}
