/*
 * Keeps values tagged with long timestamps in a ring buffer of parallel times and values arrays,
 * with head marking the oldest entry and size the count, and times rising from head to tail. put
 * appends, first discarding everything when the new time is not later than the newest, and doubles
 * the arrays when full; poll, take and peek consume from the head. Each public method after
 * construction locks the instance.
 */
package o;

import java.util.Arrays;

public final class ViewAnnotationManagerImpl<V> {
    private int head;
    private int size;
    private long[] times;
    private V[] values;

    public ViewAnnotationManagerImpl() {
        this(10);
    }

    /**
     * Capacity must be at least 1: doubling 0 stays 0, and addLast's modulo would then divide by
     * zero.
     */
    public ViewAnnotationManagerImpl(int initialCapacity) {
        this.times = new long[initialCapacity];
        this.values = newValues(initialCapacity);
    }

    public final void put(long time, V value) {
        synchronized (this) {
            // Clearing before grow avoids needless doubling after a reset; grow before addLast
            // guarantees a free slot.
            clearIfNotAfter(time);
            grow();
            addLast(time, value);
        }
    }

    public final void clear() {
        synchronized (this) {
            this.head = 0;
            this.size = 0;
            // Stale times need no reset, since reads stay within head and size.
            Arrays.fill(this.values, (Object) null);
        }
    }

    public final int size() {
        int i;
        synchronized (this) {
            i = this.size;
        }
        return i;
    }

    public final V poll() {
        synchronized (this) {
            if (this.size != 0) {
                return removeHead();
            }
            return null;
        }
    }

    public final V take(long timeUs) {
        V find;
        synchronized (this) {
            find = find(timeUs, true);
        }
        return find;
    }

    public final V peek(long timeUs) {
        V find;
        synchronized (this) {
            find = find(timeUs, false);
        }
        return find;
    }

    /**
     * Both callers remove each entry they pass. With times 10, 20, 30, take(27) removes 10 and 20
     * and returns 20's value; peek(27) also removes 30, because 3 is nearer than 7, and returns
     * 30's value.
     */
    private V find(long timeUs, boolean remove) {
        long diff = Long.MAX_VALUE;
        V out = null;
        long lastDiff = diff;
        long dt;
        while (this.size > 0 && ((dt = timeUs - this.times[this.head]) >= 0 || (!remove && -dt < lastDiff))) {
            lastDiff = dt;
            out = removeHead();
        }
        return out;
    }

    private V removeHead() {
        CountingMemoryCacheEntry.checkState(this.size > 0);
        V value = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return value;
    }

    private void clearIfNotAfter(long timeUs) {
        int count = this.size;
        if (count > 0) {
            int tail = (this.head + count) - 1;
            int length = this.values.length;
            // The tail index wraps: head 8, size 3 and length 10 give slot 0.
            if (timeUs <= this.times[tail % length]) {
                clear();
            }
        }
    }

    private void grow() {
        int length = this.values.length;
        if (this.size < length) {
            return;
        }
        int newCapacity = length * 2;
        long[] newTimes = new long[newCapacity];
        V[] newValueArray = newValues(newCapacity);
        int oldHead = this.head;
        // Unrolls the ring: with length 4 and head 2, slots 2 and 3 are copied, then 0 and 1, so
        // the oldest entry lands at index 0.
        int tailLength = length - oldHead;
        System.arraycopy(this.times, oldHead, newTimes, 0, tailLength);
        System.arraycopy(this.values, this.head, newValueArray, 0, tailLength);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy(this.times, 0, newTimes, tailLength, wrapped);
            System.arraycopy(this.values, 0, newValueArray, tailLength, this.head);
        }
        this.times = newTimes;
        this.values = newValueArray;
        this.head = 0;
    }

    private void addLast(long timeUs, V value) {
        int oldHead = this.head;
        int count = this.size;
        V[] valueArray = this.values;
        int index = (oldHead + count) % valueArray.length;
        this.times[index] = timeUs;
        valueArray[index] = value;
        this.size = count + 1;
    }

    private static <V> V[] newValues(int capacity) {
        return (V[]) new Object[capacity];
    }
}
