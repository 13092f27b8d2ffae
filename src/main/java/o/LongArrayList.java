/*
 * Stores longs in a growable primitive array while presenting them as a List of boxed Long values.
 * Every mutator calls checkMutable first, so a list built with mutable false rejects changes, and
 * size counts the used prefix of elements. Bulk add, equality and lookup take fast array paths
 * when the other side is also a LongArrayList or a Long, and otherwise defer to the superclass.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends FreezableList implements RandomAccess, LongValueList {
    /**
     * Shared zero-capacity instance built with mutable false, so every mutation on it is rejected.
     */
    private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    private long[] elements;
    /**
     * Number of used slots; entries at or beyond size in elements are not part of the list.
     */
    private int size;

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    public long getLong(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public CopyableList mutableCopy(int capacity) {
        if (capacity >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        throw new java.lang.IllegalArgumentException();
    }

    public void append(long value) {
        checkMutable();
        int count = this.size;
        long[] current = this.elements;
        // Grows by about half when full: a full array of 10 becomes 16, and an empty one of length
        // 0 becomes 1.
        if (count == current.length) {
            long[] grown = new long[(((count * 3) / 2) + 1)];
            System.arraycopy(current, 0, grown, 0, count);
            this.elements = grown;
        }
        this.elements[this.size] = value;
        this.size = count + 1;
    }

    @Override
    public void add(int index, Object element) {
        long longValue = (Long) element;
        checkMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int next = index + 1;
        int count = this.size;
        long[] current = this.elements;
        // With spare room the tail shifts right in place; otherwise the head and tail are copied
        // into the larger array with a one-slot gap at index, so the array is only copied once.
        if (count < current.length) {
            System.arraycopy(current, index, current, next, count - index);
        } else {
            long[] grown = new long[(((count * 3) / 2) + 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, next, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = longValue;
        this.size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        byte[] bytes = Internals.SHARED_BYTES;
        // throws NullPointerException for a null collection
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        // Fast path for another LongArrayList: one array copy instead of boxing each element.
        LongArrayList other = (LongArrayList) collection;
        int added = other.size;
        if (added == 0) {
            return false;
        }
        int current = this.size;
        // Checks that current plus added does not pass Integer.MAX_VALUE before adding; for
        // example a size of Integer.MAX_VALUE minus 1 plus 2 more would fail.
        if (Integer.MAX_VALUE - current >= added) {
            int newSize = current + added;
            long[] array = this.elements;
            // Grows to exactly the combined size rather than by the usual half-again factor.
            if (newSize > array.length) {
                this.elements = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types are compared element by element by the superclass.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList other = (LongArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long value = this.elements[i];
            byte[] bytes = Internals.SHARED_BYTES;
            result = (result * 31) + (int) (value ^ (value >>> 32));
        }
        return result;
    }

    @Override
    public int indexOf(Object obj) {
        // Non-Long arguments, including null, are never found.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int count = size();
        for (int i = 0; i < count; i++) {
            if (this.elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        long[] array = this.elements;
        long removed = array[index];
        int count = this.size;
        // Removing the last element needs no shift; the stale value past the new size is left in
        // the array.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(removed);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        // Shifts the elements from toIndex onward down to fromIndex and shrinks size by the range
        // length; bounds other than the order of the two indexes are not checked here.
        if (toIndex >= fromIndex) {
            long[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public Object set(int index, Object element) {
        long longValue = (Long) element;
        checkMutable();
        checkIndex(index);
        long[] array = this.elements;
        long previous = array[index];
        array[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public int size() {
        return this.size;
    }

    LongArrayList() {
        // Default capacity of 10, mutable and empty.
        this(new long[10], 0, true);
    }

    private LongArrayList(long[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(Object element) {
        append(((Long) element).longValue());
        return true;
    }
}
