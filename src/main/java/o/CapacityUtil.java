/*
 * Picks a grown array length: about 1.5 times the old length, or the next power of two at or above
 * the requested minimum when that is larger.
 */
package o;

public class CapacityUtil {

    static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the caller's doubled count already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // careful of overflow!
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // Example: old length 8 gives 8 + 4 + 1 = 13. For a minimum of 20, highestOneBit(19) is
        // 16, so the result is 32.
        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit((minCapacity - 1));
            newCapacity = highestOneBit + highestOneBit;
        }
        // If the arithmetic wraps past int range, the length is clamped to Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    CapacityUtil() {
    }
}
