/*
 * Static integer helpers: a binary search over a sorted int array, and a trailing-zero count for a
 * long that halves the bit window it tests at each step.
 */
package o;

public final class ActivityListener {
    public static final int numberOfTrailingZeros(long value) {
        return countTrailingZeroBits(value);
    }

    /** Returns the index of value, or -(insertion point + 1) if it is absent. */
    public static final int binarySearch(int[] array, int value) {
        int lastIndex = array.length - 1;
        int firstIndex = 0;
        while (firstIndex <= lastIndex) {
            // The unsigned shift halves the sum and stays non-negative even when firstIndex +
            // lastIndex overflows int.
            int midIndex = (firstIndex + lastIndex) >>> 1;
            int midValue = array[midIndex];
            if (value > midValue) {
                firstIndex = midIndex + 1;
                continue;
            }
            if (value < midValue) {
                lastIndex = midIndex - 1;
                continue;
            }
            return midIndex;
        }
        // Example: searching for 5 in {1,3,7} ends with firstIndex 2, so the result is -3.
        return -(firstIndex + 1);
    }

    /**
     * Example: 0x100 has its low 8 bits clear, so 8 is added and value becomes 1, giving 8. An
     * input of 0 gets through every check and returns -1.
     */
    private static final int countTrailingZeroBits(long value) {
        int trailingZeros = 0;
        if ((value & 0xffffffffL) == 0) {
            trailingZeros = 32;
            value >>= 32;
        }
        if ((value & 0xffffL) == 0) {
            trailingZeros += 16;
            value >>= 16;
        }
        if ((0xffL & value) == 0) {
            trailingZeros += 8;
            value >>= 8;
        }
        if ((value & 0xfL) == 0) {
            trailingZeros += 4;
            value >>= 4;
        }
        if ((1L & value) != 0) {
            return trailingZeros;
        }
        if ((2L & value) != 0) {
            return trailingZeros + 1;
        }
        if ((4 & value) != 0) {
            return trailingZeros + 2;
        }
        if ((value & 8) != 0) {
            return trailingZeros + 3;
        }
        return -1;
    }
}
