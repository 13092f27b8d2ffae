package o;

/**
 * Items kept in ascending key order, of which the first size() entries of getItems() are in use.
 * SortedItemsSearch searches them by key.
 */
public final class SortedItems<T> {
    private final T[] items;
    private final int size;

    public SortedItems(T[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public T[] getItems() {
        return items;
    }

    public int size() {
        return size;
    }
}
