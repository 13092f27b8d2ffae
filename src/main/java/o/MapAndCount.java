/*
 * Holds an EntryMap and an int count in final fields that the constructor sets once.
 */
package o;

final class MapAndCount {
    private final EntryMap map;
    private final int count;

    final int getCount() {
        return this.count;
    }

    final EntryMap getMap() {
        return this.map;
    }

    MapAndCount(EntryMap map, int count) {
        this.map = map;
        this.count = count;
    }
}
