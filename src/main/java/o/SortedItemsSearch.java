package o;

/**
 * Sorted items search utilities.
 */
public final class SortedItemsSearch {
    /**
     * Binary search for the value in the sorted items.
     *
     * @param items sorted items
     * @param value value to look for
     * @return index of the value if present, otherwise the index where the search stopped
     */
    public static final int indexOf(SortedItems items, int value) {
        return binarySearch(items, value);
    }

    /**
     * Keys must be ascending. The result is the match, else the lower neighbour where found: keys
     * 10, 20, 30 and value 25 give 1. Empty items give 0.
     */
    private static final <T> int binarySearch(SortedItems<KeyedItems.Keyed<T>> items, int value) {
        int low = 0;
        int high = items.size() - 1;
        while (low < high) {
            int half = (high - low) / 2;
            int key = items.getItems()[half + low].key();
            if (key == value) {
                return half + low;
            }
            if (key >= value) {
                high = half + low - 1;
            } else {
                // Stays in bounds because low < high keeps half + low below high.
                if (value < items.getItems()[half + low + 1].key()) {
                    return half + low;
                }
                low = half + low + 1;
            }
        }
        return low;
    }
}
