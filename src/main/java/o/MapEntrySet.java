/*
 * Set view over the entries of a supportEventBuffering map. Size, clearing, lookups and changes
 * all pass through to that map, and iteration is handled by hasRxMessageTimestamp.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MapEntrySet extends AbstractSet {

    final supportEventBuffering map;

    MapEntrySet(supportEventBuffering map, supportBackgroundScanning scanning) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new hasRxMessageTimestamp(map, null);
    }

    @Override
    public final boolean contains(Object o) {
        // A non-Map.Entry argument fails this cast with ClassCastException. An entry matches only
        // when its key maps to an equal value, so an entry with a null value also matches any key
        // for which the map returns null.
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        Object key = e.getKey();
        Object value = e.getValue();
        Object mappedValue = map.get(key);
        return mappedValue == value
                || (mappedValue != null && mappedValue.equals(value));
    }

    @Override
    public final boolean remove(Object o) {
        // Removal needs the whole entry to match, so an entry with the same key but a different
        // value leaves the map unchanged.
        if (contains(o)) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            Object key = e.getKey();
            map.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry e = (Map.Entry) o;
        // The key must be Comparable. If an equal mapping is already present, this returns false
        // without changing the map.
        if (!contains(e)) {
            Comparable key = (Comparable) e.getKey();
            Object value = e.getValue();
            map.values(key, value);
            return true;
        }
        return false;
    }
}
