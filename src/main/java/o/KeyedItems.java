package o;

/**
 * Items that carry an int key; SortedItemsSearch compares these keys.
 */
public final class KeyedItems {
    private KeyedItems() {
    }

    public interface Keyed<T> {
        int key();
    }
}
