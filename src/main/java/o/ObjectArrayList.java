/*
 * Stores an array-backed list of objects: slots 0 to count-1 of elements hold the items, and later
 * slots are spare capacity. Each mutator calls findIgnoreUnknownProperties first, then changes the
 * array and increments modCount. A full array of n slots grows to n*3/2+1. EMPTY_LIST is a single
 * shared zero-length instance, and mutableCopyWithCapacity makes an independent list with room to
 * grow.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ObjectArrayList extends getReservedNameBytes implements RandomAccess {
    private static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0);
    /**
     * Its length is the capacity and may exceed count; slots from index count upward are not part
     * of the list.
     */
    private Object[] elements;
    private int count;

    static {
        // Runs once, at class load, before emptyList can hand out the shared instance.
        EMPTY_LIST.makeImmutable();
    }

    ObjectArrayList() {
        // Default capacity of 10 slots with size 0.
        this(new Object[10], 0);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object set(int i, Object obj) {
        findIgnoreUnknownProperties();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        findIgnoreUnknownProperties();
        // Index count is accepted and appends; for size 3, indices 0 to 3 pass and 4 throws.
        if (i < 0 || i > (i2 = this.count)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            // Room is left, so the tail [i, count) shifts one slot right in place; the copy length
            // count-i is 0 when appending.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // Full array: count 10 gives 10*3/2+1 = 16 slots. The head before i and the tail after
            // it are copied in two steps so that slot i stays free.
            Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.count - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.count++;
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        findIgnoreUnknownProperties();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.count;
        // Removing the last element needs no shift. Otherwise the tail moves one slot left, and
        // the old last slot keeps its reference.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return obj;
    }

    @Override
    public final boolean add(Object obj) {
        findIgnoreUnknownProperties();
        int i = this.count;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Growth from 10 slots gives 16; from an empty array it gives 0*3/2+1 = 1.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.count;
        this.count = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final ImmutableAwareList mutableCopyWithCapacity(int i) {
        int i2 = this.count;
        // The new capacity must hold every element: count 5 with capacity 3 throws
        // IllegalArgumentException, while a larger capacity pads with nulls.
        if (i < i2) {
            throw new IllegalArgumentException();
        }
        // Copying the array means the two lists share no storage, though they refer to the same
        // element objects.
        ObjectArrayList objectArrayList = new ObjectArrayList(Arrays.copyOf(this.elements, i), this.count);
        return objectArrayList;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private final String outOfBoundsMessage(int i) {
        // For example "Index:5, Size:3".
        return "Index:" + i + ", Size:" + this.count;
    }

    private ObjectArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    public static ObjectArrayList emptyList() {
        return EMPTY_LIST;
    }
}
