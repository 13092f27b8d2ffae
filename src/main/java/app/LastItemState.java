/*
 * Package-private immutable record of an item, its index, a timestamp and a count, all set once.
 */
package app;

final class LastItemState {
    final int count;
    final ItemRecord item;
    final int index;
    final long timestamp;

    LastItemState(ItemRecord item, int index, long timestamp, int count) {
        this.item = item;
        this.index = index;
        this.timestamp = timestamp;
        this.count = count;
    }
}
