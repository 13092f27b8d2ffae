/*
 * Binary search over the first size entries of a sorted int array, along with shared empty-array
 * constants.
 */
package o;

public final class BinarySearch {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearch(int[] array, int size, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // For example, searching 5 in {1, 3, 7} with size 3 ends with low at 2 and returns ~2,
        // which is -3. With size 0 the loop never runs and the result is -1.
        return ~low;
    }
}
