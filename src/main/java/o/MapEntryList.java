/*
 * Presents an ArrayBackedMap's contents as a read-only list of immutable key-value entries, read
 * straight from the map's array.
 */
package o;

import java.util.AbstractMap;

final class MapEntryList extends ReadOnlyList {
    final ArrayBackedMap map;

    MapEntryList(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return ArrayBackedMap.sizeOf(this.map);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, ArrayBackedMap.sizeOf(this.map), "index");
        // Keys and values alternate in the backing array.
        Object obj = ArrayBackedMap.keysAndValues(this.map)[i + i];
        // The getClass calls fail fast with a NullPointerException on a null key or value.
        obj.getClass();
        // Entry 2, for example, takes its key from slot 4 and its value from slot 5.
        Object obj2 = ArrayBackedMap.keysAndValues(this.map)[(i + i) + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }
}
