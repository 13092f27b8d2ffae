package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Growable list of primitive longs that boxes only at the List interface. Slots from size up to
 * elements.length are spare capacity and are never read.
 */
final class LongArrayList extends AbstractFreezableList implements CollectionUtils.LongList, RandomAccess, PrimitiveCollection {
    /**
     * One shared empty instance, made immutable in the static block below so no caller can grow
     * it.
     */
    private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    private long[] elements;
    private int size;

    @Override
    public final void add(int i, Object obj) {
        // A non-Long argument fails the cast, and a null Long fails when it is unboxed.
        insertBoxed(i, (Long) obj);
    }

    @Override
    public final boolean add(Object obj) {
        return addBoxed((Long) obj);
    }

    @Override
    public final Object get(int i) {
        return boxedGet(i);
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final Object set(int i, Object obj) {
        return boxedSet(i, (Long) obj);
    }

    @Override
    public final CollectionUtils.CopyableList mutableCopyWithCapacity(int i) {
        return copyWithCapacity(i);
    }

    static {
        EMPTY.makeImmutable();
    }

    LongArrayList() {
        // Starts with room for 10 elements before the first growth.
        this(new long[10], 0);
    }

    private LongArrayList(long[] array, int i) {
        this.elements = array;
        this.size = i;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only the order of the bounds is checked here. A negative fromIndex or a toIndex past
        // size makes System.arraycopy throw IndexOutOfBoundsException.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.elements;
        // Shifts the tail left over the removed range. Slots past the new size keep stale values,
        // which are never read.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other lists go through the superclass comparison. Two LongArrayLists compare raw longs
        // without boxing.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherElements = longArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and multiplies by 31 for each element, the same scheme as List.hashCode.
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            i = (i * 31) + CollectionUtils.hashLong(this.elements[index]);
        }
        return i;
    }

    /**
     * The new capacity must hold every current element. For example, size 3 with i = 8 gives a
     * copy with 5 spare slots.
     */
    public final CollectionUtils.LongList copyWithCapacity(int i) {
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new java.lang.IllegalArgumentException();
    }

    public final Long boxedGet(int i) {
        return Long.valueOf(getElement(i));
    }

    public final long getElement(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match. Null or an Integer 5 returns -1 even if 5L is stored.
        if (obj instanceof Long) {
            long longValue = ((Long) obj).longValue();
            int size = size();
            for (int i = 0; i < size; i++) {
                if (this.elements[i] == longValue) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final Long boxedSet(int i, Long value) {
        return Long.valueOf(setElement(i, value.longValue()));
    }

    public final long setElement(int i, long value) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = value;
        return previous;
    }

    public final boolean addBoxed(Long value) {
        addElement(value.longValue());
        return true;
    }

    public final void insertBoxed(int i, Long value) {
        insertElement(i, value.longValue());
    }

    public final void addElement(long value) {
        ensureIsMutable();
        if (this.size == this.elements.length) {
            // Grows to 1.5x + 1, so 10 becomes 16. The +1 lets a zero-length array grow to 1.
            long[] newElements = new long[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.elements, 0, newElements, 0, this.size);
            this.elements = newElements;
        }
        long[] array = this.elements;
        int i = this.size;
        this.size = i + 1;
        array[i] = value;
    }

    private void insertElement(int i, long value) {
        ensureIsMutable();
        // i == size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        if (this.size < this.elements.length) {
            // When there is spare room, the tail shifts right by one in place.
            System.arraycopy(this.elements, i, this.elements, i + 1, this.size - i);
        } else {
            long[] newElements = new long[(((this.size * 3) / 2) + 1)];
            // When growing, the array is copied in two pieces, leaving a gap at i for the new
            // value.
            System.arraycopy(this.elements, 0, newElements, 0, i);
            System.arraycopy(this.elements, i, newElements, i + 1, this.size - i);
            this.elements = newElements;
        }
        this.elements[i] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        CollectionUtils.checkNotNull(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        // An empty argument leaves the list and modCount unchanged.
        if (longArrayList.size == 0) {
            return false;
        }
        // Rejects sizes whose sum would overflow int.
        if (Integer.MAX_VALUE - this.size < longArrayList.size) {
            throw new OutOfMemoryError();
        }
        int newSize = this.size + longArrayList.size;
        if (newSize > this.elements.length) {
            // Grows to exactly newSize, with no spare capacity left for later adds.
            this.elements = Arrays.copyOf(this.elements, newSize);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final Long removeAt(int i) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.elements;
        long value = array[i];
        // Removing the last element needs no shift.
        if (i < this.size - 1) {
            System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(value);
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
    }

    private String outOfBoundsMsg(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
