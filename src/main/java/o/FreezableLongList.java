/*
 * Stores long values in a growable primitive array behind a List interface of boxed Longs, and
 * keeps a frozen shared empty instance. The boxed add, get, set and remove methods convert between
 * Long and long and work on the array. size counts how many leading slots hold live values, and
 * slots past size are ignored. Every mutator first calls checkMutable, which is inherited from the
 * base class.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class FreezableLongList
        extends AbstractFreezableList
        implements RandomAccess, LongSequence,
        PrimitiveCollection {
    /**
     * A shared zero-length instance. The static block freezes it right after construction, before
     * empty() can hand it to any caller.
     */
    private static final FreezableLongList EMPTY;

    static {
        FreezableLongList longlist = new FreezableLongList(new long[0], 0);
        EMPTY = longlist;
        longlist.freeze();
    }

    private long[] elements;
    private int size;

    FreezableLongList() {
        // Starts with capacity 10 and no elements.
        this(new long[10], 0);
    }

    public static FreezableLongList empty() {
        return EMPTY;
    }

    private final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public final void add(int position, Object element) {
        // The unboxing cast runs before checkMutable, so a non-Long or null element throws
        // ClassCastException or NullPointerException even when the list is frozen.
        long value = (Long) element;
        checkMutable();
        // position equal to size is allowed and appends at the end.
        if (position < 0 || position > (size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(position));
        }

        long[] current = elements;
        // If there is spare capacity, the tail shifts right in place. Otherwise a new array of
        // size*3/2+1 slots is allocated, and the prefix and suffix are copied around the gap, so
        // each element moves only once.
        if (size < current.length) {
            // Shift everything over to make room
            System.arraycopy(current, position, current, position + 1, size - position);
        } else {
            // Resize to 1.5x the size
            long[] newElements = new long[((size * 3) / 2) + 1];

            // Copy only contents before the index
            System.arraycopy(current, 0, newElements, 0, position);

            // Copy only contents after the index.
            System.arraycopy(elements, position, newElements, position + 1, size - position);
            elements = newElements;
        }

        elements[position] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        CollectionSupport.checkNotNull(collection);
        // Collections of other types fall back to the base class's element-by-element path.
        // Another FreezableLongList is copied with a single arraycopy.
        if (!(collection instanceof FreezableLongList)) {
            return super.addAll(collection);
        } else {
            FreezableLongList longList = (FreezableLongList) collection;
            int n = size;
            int n2 = longList.size;
            if (n2 == 0) {
                return false;
            } else if (Integer.MAX_VALUE - n < n2) {
                throw new OutOfMemoryError();
            } else {
                n += n2;
                long[] old = elements;
                // Grows to exactly the combined size rather than 1.5x, so the next addLong may
                // have to resize again.
                if (n > old.length) {
                    elements = Arrays.copyOf(old, n);
                }
                // size is still the old value here, so the copied values land right after the
                // existing elements.
                System.arraycopy(longList.elements, 0, elements, size, longList.size);
                size = n;
                ++modCount;
                return true;
            }
        }
    }

    public final void addLong(long value) {
        checkMutable();
        int n = size;
        long[] current = elements;
        // Grows by size*3/2+1 when full. For example, capacity 10 becomes 16, and capacity 0
        // becomes 1, so an empty array still gains room.
        if (n == current.length) {
            // Resize to 1.5x the size
            long[] newElements = new long[n * 3 / 2 + 1];
            System.arraycopy(current, 0, newElements, 0, n);
            elements = newElements;
        }
        elements[size++] = value;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        return mutableCopyWithCapacity(i);
    }

    /**
     * Accepts only indices 0 through size-1. Slots beyond size may hold stale values and must not
     * be read.
     */
    private final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final long getLong(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Other list types are compared by the base class. Two FreezableLongLists compare only
        // their first size slots, so differences in capacity are ignored.
        if (!(o instanceof FreezableLongList)) {return super.equals(o);}
        FreezableLongList other = (FreezableLongList) o;
        if (size != other.size) {
            return false;
        }
        long[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != arr[i]) return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        return getLong(index);
    }

    @Override
    public final int hashCode() {
        // Uses the recurrence 31*h + elementHash, starting at 1. For example, [5] gives 31 +
        // hashLong(5), so lists that are equal hash the same.
        int result = 1;
        for (int i = 0; i < size; i++) {
            long element = elements[i];
            int elementHash = CollectionSupport.hashLong(element);
            result = (31 * result) + elementHash;
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Long arguments, including null and Integer values, are never found, even when they
        // have the same numeric value.
        if (!(o instanceof Long)) {return -1;}
        long element = (Long) o;
        int n = size;
        for (int i = 0; i < n; i++) {
            if (elements[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        long value = elements[index];
        // No shift is needed when removing the last element. The old value left in that slot lies
        // beyond size and is never read.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        // Only an inverted range is rejected here, so callers must keep fromIndex >= 0 and toIndex
        // <= size. For example, removing [1,3) from size 5 moves slots 3 and 4 to slots 1 and 2,
        // leaving size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        long newVal = (Long) element;
        checkMutable();
        checkIndex(index);
        long oldValue = elements[index];
        // Replacing a value does not change size, so modCount stays the same.
        elements[index] = newVal;
        return oldValue;
    }

    @Override
    public final LongSequence mutableCopyWithCapacity(int minCapacity) {
        // A capacity below size would cut off live elements, so it is rejected. The copy keeps the
        // same size in a newly allocated array.
        if (minCapacity < size) {
            throw new java.lang.IllegalArgumentException();
        }
        return new FreezableLongList(Arrays.copyOf(elements, minCapacity), size);
    }

    /**
     * Takes the given array without copying it. The callers shown pass either a newly allocated
     * array or a fresh copy.
     */
    private FreezableLongList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object e) {
        addLong(((Long) e));
        return true;
    }

    @Override
    public final int size() {
        return size;
    }
}
