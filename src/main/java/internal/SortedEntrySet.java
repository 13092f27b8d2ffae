/*
 * Presents a SortedEntryMap's entries as a Set of Map.Entry objects, writing straight through to
 * that map. An entry counts as a member only when its key maps to an equal value.
 */
package internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class SortedEntrySet extends AbstractSet
{
    final SortedEntryMap map;
    
    SortedEntrySet(final SortedEntryMap map, final AccessMarker marker) {
        this.map = map;
    }
    
    @Override
    public final boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        // Skips the put only when the key already maps to an equal value; a key holding a
        // different value is overwritten and true is returned.
        if (!this.contains(entry)) {
            this.map.put((Comparable)entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        final Object entry2 = this.map.get(entry.getKey());
        final Object value = entry.getValue();
        return entry2 == value || (entry2 != null && entry2.equals(value));
    }
    
    @Override
    public final Iterator iterator() {
        return new SortedEntryIterator(this.map, null);
    }
    
    @Override
    public final boolean remove(Object key) {
        final Map.Entry entry = (Map.Entry)key;
        // Removes by key only after the value also matches, so an entry with a stale value leaves
        // the map unchanged.
        if (this.contains(entry)) {
            key = entry.getKey();
            this.map.remove(key);
            return true;
        }
        return false;
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
}
