/*
 * Holds primitive long values in a growable array and exposes them through both boxed List methods
 * and primitive ones. The boxed add, get, set and remove overrides cast to Long and delegate to
 * insertLong, appendLong, getLong, setLong and removeAt, which work on the elements array and the
 * size count. Every mutating path calls ensureMutable before touching state, and index checks are
 * made against size, not the array length.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends FreezableList
        implements CollectionUtil.LongList, RandomAccess, PrimitiveCollection {

    /**
     * Shared zero-capacity instance, frozen with makeImmutable as soon as it is built.
     */
    private static final LongArrayList EMPTY;
    /**
     * Only positions below size hold elements; later slots are spare capacity.
     */
    private long[] elements;
    private int size;

    static {
        EMPTY = new LongArrayList(new long[0], 0);
        EMPTY.makeImmutable();
    }

    @Override
    public   void add(final int index, final Object value) {
        insert(index, (Long) value);
    }

    @Override
    public boolean add(final Object value) {
        return append((Long) value);
    }

    @Override
    public Object get(final int index) {
        return getBoxed(index);
    }

    @Override
    public Object remove(final int index) {
        return removeAt(index);
    }

    @Override
    public Object set(final int index, final Object value) {
        return setBoxed(index, (Long) value);
    }

    @Override
    public CollectionUtil.CopyableList mutableCopyWithCapacity(final int newCapacity) {
        return copyWithCapacity(newCapacity);
    }

    LongArrayList() {
        this(new long[10], 0);
    }

    private LongArrayList(final long[] values, final int count) {
        elements = values;
        size = count;
    }

    @Override
    protected   void removeRange(final int fromIndex, final int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final long[] arrayOfLong = elements;
        System.arraycopy(arrayOfLong, toIndex, arrayOfLong, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        ++modCount;
    }

    @Override
    public boolean equals(final Object o) {
        final LongArrayList longArrayList;
        if (this == o) {
            return true;
        }
        // Other list types go to the superclass comparison; only two LongArrayLists take the
        // direct element-by-element path below.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        longArrayList = (LongArrayList)o;
        if (size != longArrayList.size) {
            return false;
        }
        final long[] elements = longArrayList.elements;
        int index = 0;
        while ( true) {
            final int n2 = this.size;
            if (index >= n2) {
                return true;
            }
            if (this.elements[index] != elements[index]) {
                return false;
            }
            ++index;
        }
    }

    @Override
    public int hashCode() {
        // Folds in each element's CollectionUtil.hashLong value as result * 31 + h, starting from
        // 1, so element order changes the result.
        int result = 1;
        for (int index = 0; index < size; index++) {
            result = result * 31 + CollectionUtil.hashLong(elements[index]);
        }
        return result;
    }

    public CollectionUtil.LongList copyWithCapacity(final int capacity) {
        // A capacity below size would drop elements, so it is rejected; extra slots in the copy
        // are filled with zero, and the new list does not share this array.
        if (capacity < size)
            throw new IllegalArgumentException();
        return new LongArrayList(Arrays.copyOf(elements, capacity), size);
    }

    public Long getBoxed(final int index) {
        return getLong(index);
    }

    public  long getLong(final int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int indexOf(final Object value) {
        // Only Long arguments can match, so null or an Integer 5 returns -1 even when 5L is
        // stored, and contains follows the same rule.
        if (!(value instanceof Long)) {
            return -1;
        }
        long longValue = (Long) value;
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            if (elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(final Object n) {
        return this.indexOf(n) != -1;
    }

    public Long setBoxed(final int index, final Long value) {
        return setLong(index, value);
    }

    public  long setLong(final int index, final long value) {
        ensureMutable();
        checkIndex(index);
        final long[] arrayOfLong = elements;
        final long l = arrayOfLong[index];
        arrayOfLong[index] = value;
        return l;
    }

    public boolean append(final Long value) {
        appendLong((Long) value);
        return true;
    }

     public   void insert(final int index, final Long value) {
        insertLong(index, value);
    }

    public void appendLong(final long value) {
        ensureMutable();
        final int size = this.size;
        final long[] arrayOfLong = elements;
        if (size == arrayOfLong.length) {
            // Grows to size * 3 / 2 + 1, for example 10 to 16; the + 1 makes a full zero-length
            // array grow to 1 instead of staying at 0.
            final long[] arrayOfLong2 = new long[size * 3 / 2 + 1];
            System.arraycopy(arrayOfLong, 0, arrayOfLong2, 0, size);
            elements = arrayOfLong2;
        }
        elements[size] = value;
        this.size = size + 1;
    }

    private  void insertLong(final int index, final long value) {
        final long[] values;
        ensureMutable();
        // Unlike checkIndex, an index equal to size is allowed and means insert at the end.
        if (index >= 0 && index <= size) {
            final long[] arrayOfLong = elements;
            if (size < arrayOfLong.length) {
                values = arrayOfLong;
                System.arraycopy(arrayOfLong, index, arrayOfLong, index + 1, size - index);
            } else {
                // When the array is full, the head and tail are copied into a larger array around
                // the gap, so [a, b, c] at capacity 3 with index 2 becomes [a, b, _, c] at
                // capacity 5.
                values = new long[size * 3 / 2 + 1];
                System.arraycopy(arrayOfLong, 0, values, 0, index);
                System.arraycopy(elements, index, values, index + 1, size - index);
                elements = values;
            }
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        values[index] = value;
        ++size;
        ++modCount;
    }

    @Override
    public boolean addAll(final Collection c) {
        ensureMutable();
        CollectionUtil.checkNotNull(c);
        // Fast path for another LongArrayList: copies its array in one block and grows only to the
        // exact combined size instead of by the 1.5x step.
        if (c instanceof LongArrayList)
        {
            final LongArrayList longArrayList = ((LongArrayList)(c));
            final int size = longArrayList.size;
            if (size == 0)
                return false;
            int oldSize = this.size;
            // Throws when the combined size would exceed Integer.MAX_VALUE.
            if (0x7fffffff - oldSize < size)
                throw new OutOfMemoryError();
            oldSize += size;
            if (oldSize > elements.length)
                elements = Arrays.copyOf(elements, oldSize);
            System.arraycopy(longArrayList.elements, 0, elements, this.size, longArrayList.size);
            this.size = oldSize;
            ++modCount;
            return true;
        } else
        {
            return super.addAll(c);
        }
    }

    public Long removeAt(final int index) {
        ensureMutable();
        checkIndex(index);
        final long[] es = elements;
        final long e = es[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < size - 1) {
            System.arraycopy(es, index + 1, es, index, size - index - 1);
        }
        --size;
        ++modCount;
        return e;
    }

    private void checkIndex(final int index) {
        // Valid indexes run from 0 to size - 1, so size itself is rejected here.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(final int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public int size() {
        return size;
    }
}
