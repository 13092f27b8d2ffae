/*
 * Collects pairs in one flat array, with pair i at slots 2i and 2i+1, then builds an AdapterInfo$1
 * through AnrPlugin.create. size counts pairs, not slots.
 */
package o;

import java.util.Arrays;

public final class PairBuffer {
    Object[] elements = new Object[8];
    int size = 0;
    PendingFailure error;

    public final PairBuffer add(Object x, Object y) {
        int n = this.size + 1;
        Object[] elements = this.elements;
        int k = elements.length;
        int minCapacity = n + n;
        if (minCapacity > k) {
            // Grows by half plus one: with 8 slots a fifth pair needs 10, which gives 13.
            int newCapacity = k + (k >> 1) + 1;
            if (newCapacity < minCapacity) {
                // If that is still short, it rounds up: minCapacity 10 gives 9, whose top bit is
                // 8, so the capacity becomes 16.
                newCapacity = minCapacity - 1;
                newCapacity = Integer.highestOneBit(newCapacity) + Integer.highestOneBit(newCapacity);
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(elements, newCapacity);
        }
        StoreDownloader.checkEntryNotNull(x, y);
        Object[] objects = this.elements;
        int i = this.size;
        int i1 = i + i;
        objects[i1] = x;
        objects[i1 + 1] = y;
        this.size = i + 1;
        return this;
    }

    public final AdapterInfo$1 build() {
        if (this.error != null) {
            throw this.error.toException();
        }
        AdapterInfo$1 result = AnrPlugin.create(this.size, this.elements, this);
        // A failure recorded by the time create returns is thrown instead of the result being
        // returned.
        if (this.error != null) {
            throw this.error.toException();
        }
        return result;
    }
}
