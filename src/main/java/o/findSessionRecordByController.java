/*
 * Implements a sorted map whose smallest keys, up to maxSize of them, live in an ArrayList of Node
 * kept in key order and searched by binary search, while larger keys spill into a TreeMap with a
 * descending view kept alongside it. Every list key stays smaller than every overflow key, and the
 * list is full whenever the overflow holds anything; put and removeAt move entries across that
 * boundary to preserve both rules. Both stores start as shared empty collections and are replaced
 * on first write. After makeImmutable, every mutator throws UnsupportedOperationException through
 * checkMutable.
 */
package o;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class findSessionRecordByController<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Views are created lazily on first request; volatile makes an assigned view visible to other
     * threads.
     */
    private volatile EntrySet entrySetCache;
    private volatile EntrySetImpl entrySetImpl;
    /**
     * Set by makeImmutable and never cleared afterwards.
     */
    private boolean immutable;
    /**
     * Capacity of the sorted list; keys beyond the maxSize smallest go to the overflow map.
     */
    private final int maxSize;
    private List<Node> list;
    private Map<K, V> map;
    /**
     * Descending view of map, replaced together with it so ReverseIterator can walk overflow keys
     * largest first.
     */
    private Map<K, V> descendingMap;

    /**
     * For keys of setOnClickListener.values type, makeImmutable also wraps each value whose key
     * reports INotificationSideChannel() true in an unmodifiable list; such values must be List
     * instances, or the cast throws ClassCastException.
     */
    static <FieldDescriptorType extends setOnClickListener.values<FieldDescriptorType>> findSessionRecordByController<FieldDescriptorType, Object> create(int i) {
        return new findSessionRecordByController<FieldDescriptorType, Object>(i) {
            @Override
            public void makeImmutable() {
                // Wrapping happens only on the first freeze, while setValue still passes
                // checkMutable; super.makeImmutable then sets the flag.
                if (!isImmutable()) {
                    for (int i = 0; i < listSize(); i++) {
                        Entry<FieldDescriptorType, Object> listEntry = listEntry(i);
                        if (listEntry.getKey().INotificationSideChannel()) {
                            listEntry.setValue(Collections.unmodifiableList((List) listEntry.getValue()));
                        }
                    }
                    for (Entry<FieldDescriptorType, Object> entry : mapEntries()) {
                        if (entry.getKey().INotificationSideChannel()) {
                            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                        }
                    }
                }
                super.makeImmutable();
            }
        };
    }

    /**
     * The shared empty collections allocate nothing for an unused map; ensureListMutable and
     * sortedMap swap in real collections on the first write.
     */
    private findSessionRecordByController(int i) {
        this.maxSize = i;
        this.list = Collections.emptyList();
        this.map = Collections.emptyMap();
        this.descendingMap = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Only the overflow map and its view are wrapped; the list stays an ArrayList, but
            // every list mutation passes through checkMutable first.
            this.map = this.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.map);
            this.descendingMap = this.descendingMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingMap);
            this.immutable = true;
        }
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    public int listSize() {
        return this.list.size();
    }

    public Map.Entry<K, V> listEntry(int i) {
        return this.list.get(i);
    }

    public int mapSize() {
        return this.map.size();
    }

    /**
     * Returns the shared empty iterable when there is no overflow, so no entry set view is
     * created.
     */
    public Iterable<Map.Entry<K, V>> mapEntries() {
        return this.map.isEmpty() ? EmptyIterables.emptyIterable() : this.map.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        return this.list.size() + this.map.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object obj) {
        // Keys must be Comparable; any other object makes this cast throw ClassCastException.
        Comparable comparable = (Comparable) obj;
        return binarySearch((K) comparable) >= 0 || this.map.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        // The list is searched first; a miss falls through to the overflow map, which stays an
        // empty map until something spills.
        int binarySearch = binarySearch((K) comparable);
        if (binarySearch >= 0) {
            return this.list.get(binarySearch).getValue();
        }
        return this.map.get(comparable);
    }

    public V put(K k, V v) {
        checkMutable();
        int binarySearch = binarySearch(k);
        if (binarySearch >= 0) {
            // Updates an existing list key in place and returns the old value; such a key is never
            // also in the overflow map.
            return this.list.get(binarySearch).setValue(v);
        }
        ensureListMutable();
        // Decodes the insertion point: a search result of -2 gives i = 1.
        int i = (-binarySearch) - 1;
        // Sends a key whose sorted position is past the list capacity straight to overflow: with
        // maxSize 2 and list keys 1 and 2, putting 5 makes binarySearch return -3, so i = 2 and 5
        // goes into the TreeMap.
        if (i >= this.maxSize) {
            return sortedMap().put(k, v);
        }
        int size = this.list.size();
        int i2 = this.maxSize;
        // A full list first evicts its largest entry into overflow: with maxSize 2 and list keys 1
        // and 3, putting 2 moves 3 to the map and leaves list keys 1 and 2.
        if (size == i2) {
            Node remove = this.list.remove(i2 - 1);
            sortedMap().put(remove.key(), remove.getValue());
        }
        this.list.add(i, new Node(k, v));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        checkMutable();
        // Clears a store only when it holds entries, so the shared empty placeholders are left
        // alone.
        if (!this.list.isEmpty()) {
            this.list.clear();
        }
        if (!this.map.isEmpty()) {
            this.map.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch((K) comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        // A key missing from the list is looked up in overflow only when overflow holds entries.
        if (this.map.isEmpty()) {
            return null;
        }
        return this.map.remove(comparable);
    }

    /**
     * Removing from the list opens a slot, so the smallest overflow entry, first in TreeMap order,
     * moves to the end of the list; because every overflow key exceeds every list key, the list
     * stays sorted and full.
     */
    private V removeAt(int i) {
        checkMutable();
        V value = this.list.remove(i).getValue();
        if (!this.map.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = sortedMap().entrySet().iterator();
            this.list.add(new Node(it.next()));
            it.remove();
        }
        return value;
    }

    // Returns the index of the key in the sorted list, or -(insertion point + 1) if it is absent.
    private int binarySearch(K k) {
        // Checks the last key first, so ascending inserts cost one comparison: with a list of size
        // 3, a larger key returns -2 - 2 = -4, which is insertion point 3.
        int high = this.list.size() - 1;
        if (high >= 0) {
            int compareTo = k.compareTo(this.list.get(high).key());
            if (compareTo > 0) {
                return (-high) - 2;
            }
            if (compareTo == 0) {
                return high;
            }
        }
        // Standard binary search over the list; when it misses, low ends at the insertion point,
        // which is encoded as -(low) - 1.
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo = k.compareTo(this.list.get(mid).key());
            if (compareTo < 0) {
                high = mid - 1;
            } else if (compareTo > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return (-low) - 1;
    }

    /**
     * Ascending view that yields list entries, then overflow entries; its add, remove and clear
     * write through to this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet();
        }
        return this.entrySetCache;
    }

    /**
     * Descending view iterated by ReverseIterator, largest keys first; its iterator does not
     * support remove.
     */
    Set<Map.Entry<K, V>> entrySetView() {
        if (this.entrySetImpl == null) {
            this.entrySetImpl = new EntrySetImpl();
        }
        return this.entrySetImpl;
    }

    /**
     * Guard called by every mutator and by Node.setValue.
     */
    private void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Replaces the empty placeholder with a TreeMap on first use and refreshes descendingMap to
     * match; a TreeMap that is already present is kept even when empty.
     */
    private SortedMap<K, V> sortedMap() {
        checkMutable();
        if (this.map.isEmpty() && !(this.map instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.map = treeMap;
            this.descendingMap = treeMap.descendingMap();
        }
        return (SortedMap) this.map;
    }

    /**
     * Allocates the list with room for maxSize entries on the first insert; later calls keep the
     * existing ArrayList.
     */
    private void ensureListMutable() {
        checkMutable();
        if (this.list.isEmpty() && !(this.list instanceof ArrayList)) {
            this.list = new ArrayList(this.maxSize);
        }
    }

    /**
     * Two maps of this class with equal list sizes are compared entry by entry in the list, then
     * by overflow; other objects go to AbstractMap's comparison.
     */
    @Override // java.util.AbstractMap, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof findSessionRecordByController)) {
            return super.equals(obj);
        }
        findSessionRecordByController other = (findSessionRecordByController) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int listSize = listSize();
        if (listSize != other.listSize()) {
            // Maps with the same entries can split them differently between list and overflow, so
            // they are compared as sets of entries.
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; i++) {
            if (!listEntry(i).equals(other.listEntry(i))) {
                return false;
            }
        }
        if (listSize != size) {
            return this.map.equals(other.map);
        }
        return true;
    }

    /**
     * Sums entry hash codes as Map requires; TreeMap's hashCode also sums its entries, so the
     * total matches any equal Map.
     */
    @Override // java.util.AbstractMap, java.lang.Object
    public int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < listSize(); i2 = i2 + 1) {
            i += this.list.get(i2).hashCode();
        }
        return mapSize() > 0 ? i + this.map.hashCode() : i;
    }

    /**
     * Shared, stateless empty iterable returned by mapEntries when overflow is empty; its iterator
     * rejects next and remove.
     */
    static class EmptyIterables {
        private static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            @Override // java.util.Iterator
            public boolean hasNext() {
                return false;
            }

            @Override // java.util.Iterator
            public Object next() {
                throw new NoSuchElementException();
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
        private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            @Override // java.lang.Iterable
            public Iterator<Object> iterator() {
                return EmptyIterables.EMPTY_ITERATOR;
            }
        };

        EmptyIterables() {
        }

        static <T> Iterable<T> emptyIterable() {
            return (Iterable<T>) (Iterable<?>) EMPTY_ITERABLE;
        }
    }

    /**
     * Has EntrySet's membership and mutation behavior but iterates in descending key order.
     */
    class EntrySetImpl extends EntrySet {
        private  EntrySetImpl() {
            super();
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new ReverseIterator();
        }
    }

    class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        private  EntrySet() {
        }

        public boolean add(Map.Entry<K, V> entry) {
            return addEntry(entry);
        }

        public Iterator<Map.Entry<K, V>> iterator() {
            return new ForwardIterator();
        }

        public int size() {
            return findSessionRecordByController.this.size();
        }

        /**
         * Casts the argument to Map.Entry, so a non-entry throws ClassCastException; values match
         * by identity or by equals.
         */
        public boolean contains(Object obj) {
            Map.Entry entry = (Map.Entry)obj;
            Object obj2 = findSessionRecordByController.this.get(entry.getKey());
            Object value = entry.getValue();
            if (obj2 != value) {
                return obj2 != null && obj2.equals(value);
            }
            return true;
        }

        /**
         * Returns true only when it calls put, that is, when the map did not already hold this
         * value under this key.
         */
        public boolean addEntry(Map.Entry<K, V> entry) {
            if (!contains(entry)) {
                findSessionRecordByController.this.put(entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }

        /**
         * Removes the key only when its current value matches the entry's value.
         */
        public boolean remove(Object obj) {
            Map.Entry entry = (Map.Entry)obj;
            if (!contains(entry)) {
                return false;
            }
            findSessionRecordByController.this.remove(entry.getKey());
            return true;
        }

        public void clear() {
            findSessionRecordByController.this.clear();
        }
    }

    /**
     * Walks the list by position, then the overflow map; the map iterator is created lazily, so an
     * entry moved into the list by a removal is reached through the list.
     */
    class ForwardIterator implements Iterator<Map.Entry<K, V>> {
        private boolean canRemove;
        private Iterator<Map.Entry<K, V>> mapIterator;
        private int position;

        private ForwardIterator() {
            this.position = -1;
        }

        public Map.Entry<K, V> next() {
            return this.nextEntry();
        }

        public boolean hasNext() {
            // Short-circuits on the list so the map iterator is not created while list entries
            // remain.
            return this.position + 1 < list.size() || !map.isEmpty() && this.mapIter().hasNext();
        }

        public Map.Entry<K, V> nextEntry() {
            this.canRemove = true;
            ++(this.position);
            return this.position < list.size() ? list.get(this.position) : this.mapIter().next();
        }

        public void remove() {
            // Allows one remove per next, as Iterator requires.
            if (!this.canRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.canRemove = false;
            checkMutable();
            // Moving position back makes the next call land on the entry that shifted into the
            // removed slot.
            if (this.position < list.size()) {
                int current = this.position;
                this.position = current - 1;
                removeAt(current);
            } else {
                this.mapIter().remove();
            }
        }

        private Iterator<Map.Entry<K, V>> mapIter() {
            if (this.mapIterator == null) {
                this.mapIterator = map.entrySet().iterator();
            }
            return this.mapIterator;
        }
    }

    /**
     * Yields overflow entries from descendingMap first, then list entries from the last index
     * down; remaining counts the list entries not yet returned.
     */
    class ReverseIterator implements Iterator<Map.Entry<K, V>> {
        private Iterator<Map.Entry<K, V>> mapIterator;
        private int remaining = list.size();

        private ReverseIterator() {
        }

        @Override
        public Map.Entry<K, V> next() {
            return this.nextEntry();
        }

        public boolean hasNext() {
            // The upper bound stops list iteration if the list has shrunk below the starting
            // count.
            return (this.remaining > 0 && this.remaining <= list.size()) || this.mapIter().hasNext();
        }

        public Map.Entry<K, V> nextEntry() {
            if (this.mapIter().hasNext()) {
                return this.mapIter().next();
            }
            return list.get(--this.remaining);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        private Iterator<Map.Entry<K, V>> mapIter() {
            if (this.mapIterator == null) {
                this.mapIterator = descendingMap.entrySet().iterator();
            }
            return this.mapIterator;
        }
    }

    /**
     * Stores one list entry; the key is fixed and defines the ordering, while setValue writes
     * through, subject to the immutability guard.
     */
    class Node implements Map.Entry<K, V>, Comparable<Node> {
        private final K key;
        private V value;

        @Override // java.lang.Comparable
        public int compareTo(Node node) {
            return this.compareKey(node);
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.key();
        }

        Node(Map.Entry<K, V> entry) {
            this(entry.getKey(), entry.getValue());
        }

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public K key() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        public int compareKey(findSessionRecordByController<K, V>.Node node) {
            return this.key().compareTo(node.key());
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            findSessionRecordByController.this.checkMutable();
            V v2 = this.value;
            this.value = v;
            return v2;
        }

        /**
         * Matches any Map.Entry with an equal key and value, with nulls handled on both, as the
         * Map.Entry contract requires.
         */
        @Override // java.util.Map.Entry, java.lang.Object
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            if (!eq(this.key, entry.getKey()) || !eq(this.value, entry.getValue())) {
                z = false;
            }
            return z;
        }

        /**
         * Combines the key hash and value hash with XOR, counting null as zero, as Map.Entry
         * specifies; list entries and TreeMap entries therefore hash alike.
         */
        @Override // java.util.Map.Entry, java.lang.Object
        public int hashCode() {
            K k = this.key;
            int i = 0;
            int hashCode = k == null ? 0 : k.hashCode();
            V v = this.value;
            if (v != null) {
                i = v.hashCode();
            }
            return hashCode ^ i;
        }

        public String toString() {
            return this.key + "=" + this.value;
        }

        private boolean eq(Object obj, Object obj2) {
            if (obj == null) {
                return obj2 == null;
            }
            return obj.equals(obj2);
        }
    }
}
