/*
 * Collects primitive longs in an array that doubles when full, keeping a separate count so get
 * only accepts indexes that have been added.
 */
package o;

import java.util.Arrays;

public final class GrowableLongArray {
    private int size;
    private long[] values;

    public GrowableLongArray() {
        this(32);
    }

    public GrowableLongArray(int capacity) {
        this.values = new long[capacity];
    }

    public void add(long v) {
        int count = this.size;
        long[] current = this.values;
        // With the default capacity of 32, the 33rd add copies the values into a 64-slot array
        // before storing.
        if (count == current.length) {
            this.values = Arrays.copyOf(current, count * 2);
        }
        long[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = v;
    }

    public long get(int index) {
        // Checks against size, not capacity, so slots allocated but not yet filled are rejected.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.values[index];
    }

    public int size() {
        return this.size;
    }
}
