/*
 * Keeps long values in a ring buffer whose length is a power of two, so an index wraps with a
 * bitwise AND against mask instead of a modulo. The head and size fields together mark the
 * occupied slots.
 */
package o;

import java.util.NoSuchElementException;

public final class LongDeque {
    private int head;
    private long[] elements;
    private int mask;
    private int size;
    private int tail;

    public LongDeque() {
        this(16);
    }

    public LongDeque(int initialCapacity) {
        // The upper bound of 2^30 keeps the power-of-two rounding below from overflowing int.
        com.google.common.base.Preconditions.checkArgument(initialCapacity >= 0 && initialCapacity <= 1073741824);
        // A capacity of zero becomes one, giving a one-slot array and a mask of 0.
        if (initialCapacity == 0) {
            initialCapacity++;
        }
        // Round up to the next power of two so the mask works.
        if (Integer.bitCount(initialCapacity) != 1) {
            // For example, 10 gives highestOneBit(9) = 8, shifted to 16, so mask becomes 15.
            initialCapacity = Integer.highestOneBit(initialCapacity - 1) << 1;
        }
        this.head = 0;
        this.tail = -1;
        this.size = 0;
        this.elements = new long[initialCapacity];
        this.mask = initialCapacity - 1;
    }

    public long removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        long[] array = this.elements;
        int index = this.head;
        long value = array[index];
        // The mask wraps head, so with 16 slots index 15 advances to 0. The slot itself is not
        // cleared; the size alone marks it as free.
        this.head = (index + 1) & this.mask;
        this.size--;
        return value;
    }

    public long peekFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        return this.elements[this.head];
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Only the indices and size are reset; the array contents are left in place.
     */
    public void clear() {
        this.head = 0;
        this.tail = -1;
        this.size = 0;
    }
}
