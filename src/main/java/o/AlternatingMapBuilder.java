/*
 * Collects map entries into one flat array, with each key followed directly by its value, and
 * grows that array through CapacityUtil.newCapacity. putAll reads Map.Entry items from any
 * Iterable. When the Iterable is a Collection, it first reserves room for all of them. Each pair
 * is then checked with checkEntryNotNull, written into the next two slots, and counted in size.
 * ensureCapacity takes a count of entries and converts it to array slots before comparing.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AlternatingMapBuilder {
    BucketTable bucketTable;
    /**
     * Entry i keeps its key at index 2i and its value at 2i+1, and only the first 2 * size slots
     * are filled.
     */
    Object[] alternatingKeysAndValues;
    int size;

    /** Creates a new builder with room for four entries. */
    public AlternatingMapBuilder() {
        this(4);
    }

    public final AlternatingMapBuilder putAll(java.lang.Iterable iterable) {
        Object key;
        Object value;
        
        if (iterable instanceof Collection) {
            int addedCount = ((Collection) iterable).size();
            int requestedCapacity = this.size + addedCount;
            // Growing once up front means a large collection causes at most one copy before the
            // loop runs.
            this.ensureCapacity(requestedCapacity);
        }
        
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Map.Entry kvPair = (Map.Entry) iterator.next();
            key = kvPair.getKey();
            value = kvPair.getValue();
            
            // This per-entry check covers plain Iterables and any Collection whose iterator yields
            // more items than its size() reported.
            ensureCapacity(size + 1);
            NavigationSourceFeaturedCreator.checkEntryNotNull(key, value);
            
            // Keys and values alternate in the backing array
            Object[] result = this.alternatingKeysAndValues;
            // With size 3, the key goes to index 6 and the value to index 7.
            int nextKeyIndex = (this.size + this.size);
            int nextValueIndex = (nextKeyIndex + 1);
            
            result[nextKeyIndex] = key;
            result[nextValueIndex] = value;
            size++;
        }
        
        return this;
    }
    
    private final void ensureCapacity(int capacity) {
        Object[] objArr = this.alternatingKeysAndValues;
        int oldCapacity = objArr.length;
        // Two slots per entry: a request for 5 entries needs 10 slots.
        int newSize = capacity + capacity;
        if (newSize > oldCapacity) {
            Object[] it = Arrays.copyOf(objArr, CapacityUtil.newCapacity(oldCapacity, newSize));
            this.alternatingKeysAndValues = it;
        }
    }
    
    /**
     * Creates a new builder with the specified expected size.
     *
     * @param expectedValues The expected number of entries to store.
     */
    AlternatingMapBuilder(int expectedValues) {
        // Two slots per expected entry, so the default of 4 allocates 8.
        Object[] keysAndValues = new Object[expectedValues + expectedValues];
        this.alternatingKeysAndValues = keysAndValues;
        this.size = 0;
    }
}
