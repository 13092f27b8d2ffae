/*
 * Growable builder that appends non-null elements into an Object array, starting with room for 4
 * and counting size separately.
 */
package internal;

import java.util.Arrays;

class IndicatorHighlighted<E> extends CollectionBuilder<E> {
    boolean copyNeeded;
    Object[] elements = new Object[4];
    int size = 0;

    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Grows by half plus one: length 4 becomes 7; if still short, doubles the highest
            // power of two below the need, e.g. need 20 gives 32.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            // A negative value means the int overflowed, so capacity is capped at
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.copyNeeded = false;
        } else if (this.copyNeeded) {
            this.elements = (Object[]) objArr.clone();
            this.copyNeeded = false;
        }
    }

    IndicatorHighlighted(int i) {
    }

    public final IndicatorHighlighted<E> add(E e) {
        // Throws NullPointerException on a null element before anything is stored.
        e.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = e;
        return this;
    }
}
