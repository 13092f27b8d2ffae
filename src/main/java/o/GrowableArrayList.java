/*
 * A random-access list backed by an array, where count marks how much of the array is in use. When
 * the array is full, add grows it to about one and a half times its length plus one. A shared
 * empty instance is frozen in the static initializer and handed out by empty(), and withCapacity
 * copies the elements into a new list whose array has the requested length. Each mutator calls
 * checkMutable before changing anything and bumps modCount afterwards. Index checks accept only 0
 * to count-1, so get never returns slots past count.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class GrowableArrayList<E> extends BaseList<E> implements RandomAccess {
    private static final GrowableArrayList<Object> EMPTY = new GrowableArrayList<>(new Object[0], 0);
    private E[] elements;
    private int count;

    static {
        EMPTY.makeImmutable();
    }

    @Override
    public ListTypes.CopyableList copyWithCapacity(int capacity) {
        return withCapacity(capacity);
    }

    public static <E> GrowableArrayList<E> empty() {
        return (GrowableArrayList<E>) EMPTY;
    }

    GrowableArrayList() {
        this((E[]) newArray(10), 0);
    }

    private GrowableArrayList(E[] es, int count) {
        this.elements = es;
        this.count = count;
    }

    private static <E> E[] newArray(int count) {
        return (E[]) new Object[count];
    }

    public GrowableArrayList<E> withCapacity(int capacity) {
        int i = this.count;
        // A capacity below count would drop elements, so it is rejected; a capacity equal to count
        // is allowed.
        if (capacity < i) {
            throw new IllegalArgumentException();
        }
        return new GrowableArrayList<>(Arrays.copyOf(this.elements, capacity), i);
    }

    @Override
    public boolean add(E newElement) {
        checkMutable();
        int count = this.count;
        E[] es = this.elements;
        if (count == es.length) {
            // Growth example: a full array of length 10 becomes (30 / 2.0) + 1 = 16 slots, and
            // length 0 becomes 1, so a full array always gains at least one slot.
            this.elements = Arrays.copyOf(es, (int) ((count * 3) / 2.0d) + 1);
        }
        E[] es2 = this.elements;
        int i2 = this.count;
        this.count = i2 + 1;
        es2[i2] = newElement;
        this.modCount++;
        return true;
    }

    @Override
    public void add(int index, E newElement) {
        int i;
        checkMutable();
        // An index equal to count is accepted and appends at the end.
        if (index >= 0 && index <= (i = this.count)) {
            E[] es = this.elements;
            if (i < es.length) {
                System.arraycopy(es, index, es, index + 1, i - index);
            } else {
                // When the array is full, a larger array is built in one pass: the prefix is
                // copied as is and the tail is shifted right by one, leaving the slot at index
                // free.
                E[] newElementData = (E[]) newArray(i * 3 / 2 + 1);
                System.arraycopy(this.elements, 0, newElementData, 0, index);
                E[] es2 = this.elements;
                System.arraycopy(es2, index, newElementData, index + 1, this.count - index);
                this.elements = newElementData;
            }
            this.elements[index] = newElement;
            this.count++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public E remove(int index) {
        checkMutable();
        checkIndex(index);
        E previous = this.elements[index];
        int i = this.count;
        // Removing the last element needs no shift, and only count drops.
        if (index < i - 1) {
            E[] es = this.elements;
            System.arraycopy(es, index + 1, es, index, (i - index) - 1);
        }
        this.count--;
        this.modCount++;
        return previous;
    }

    @Override
    public E set(int idx, E obj) {
        checkMutable();
        checkIndex(idx);
        E prev = this.elements[idx];
        this.elements[idx] = obj;
        this.modCount++;
        return prev;
    }

    @Override
    public int size() {
        return this.count;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.count;
    }
}
