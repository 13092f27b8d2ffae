/*
 * A growable list of primitive longs stored in one array, where only the first size slots count.
 * The boxed List methods unwrap their Long arguments and call the primitive methods, so both views
 * change the same storage. Every mutator calls ensureMutable first, which makes the shared EMPTY
 * instance refuse changes. Index checks compare against size, not capacity, so spare slots past
 * size can never be read.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class MutableLongArrayList extends MutabilityAwareList implements ListSupport.MutableLongList, RandomAccess, UnboxedCollection {
    /**
     * A zero-length shared instance, marked immutable in the static initializer.
     */
    private static final MutableLongArrayList EMPTY;
    /**
     * Backing array; its length is the capacity, which is always at least size.
     */
    private long[] elements;
    private int size;

    @Override
    public ListSupport.CopyableList copyWithCapacity(int i) {
        return withCapacity(i);
    }

    /**
     * The boxed add, set and remove methods cast to Long, so an argument of any other type throws
     * ClassCastException before the list changes.
     */
    @Override
    public void add(int i, Object obj) {
        insertLong(i, (Long) obj);
    }

    @Override
    public boolean add(Object obj) {
        return addLong((Long) obj);
    }

    @Override
    public Object get(int i) {
        return boxedGet(i);
    }

    @Override
    public Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public Object set(int i, Object obj) {
        return boxedSet(i, (Long) obj);
    }

    static {
        MutableLongArrayList longArrayList = new MutableLongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        longArrayList.markImmutable();
    }

    MutableLongArrayList() {
        // Starts with room for 10 values and no elements.
        this(new long[10], 0);
    }

    /**
     * Uses the given array as it is, without copying; the caller must pass a size no larger than
     * its length.
     */
    private MutableLongArrayList(long[] jArr, int i) {
        this.elements = jArr;
        this.size = i;
    }

    /**
     * Moves the tail starting at toIndex left to fromIndex. For example, removing [1,3) from a
     * list of size 5 copies slots 3 and 4 into 1 and 2, leaving size 3.
     */
    @Override
    protected void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            long[] jArr = this.elements;
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two lists of this class are compared directly on their stored values, and slots past
        // size are ignored; anything else goes to the superclass's equals.
        if (!(obj instanceof MutableLongArrayList)) {
            return super.equals(obj);
        }
        MutableLongArrayList longArrayList = (MutableLongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List hash scheme (h = 31*h + element hash), with each long hashed by
        // ListSupport.hashLong; a list of one value x gives 31 + hashLong(x).
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + ListSupport.hashLong(this.elements[i2]);
        }
        return i;
    }

    public ListSupport.MutableLongList withCapacity(int i) {
        // Asking for less room than size throws; extra room is filled with zeros by Arrays.copyOf.
        if (i < this.size) {
            throw new java.lang.IllegalArgumentException();
        }
        return new MutableLongArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    public Long boxedGet(int i) {
        return Long.valueOf(getLong(i));
    }

    public long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public Long boxedSet(int i, Long l) {
        return Long.valueOf(setLong(i, l.longValue()));
    }

    public long setLong(int i, long j) {
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        long j2 = jArr[i];
        jArr[i] = j;
        // Returns the value that was replaced.
        return j2;
    }

    public boolean addLong(Long l) {
        appendLong(l.longValue());
        return true;
    }

    public void insertLong(int i, Long l) {
        insertLongAt(i, l.longValue());
    }

    public void appendLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.elements;
        if (i == jArr.length) {
            // Grows to 1.5 times plus one: a full array of 10 becomes 16, and an empty one becomes
            // 1.
            long[] jArr2 = new long[((i * 3) / 2) + 1];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        // Reads the field again because the array may just have been replaced.
        long[] jArr3 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    private void insertLongAt(int i, long j) {
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            // An index equal to size is allowed and appends.
            if (i <= i2) {
                long[] jArr = this.elements;
                if (i2 < jArr.length) {
                    System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
                } else {
                    // When full, the array is copied in two pieces that leave a gap at i.
                    // Inserting at 4 into a full list of 10 copies slots 0 to 3 as they are and
                    // slots 4 to 9 into 5 to 10 of a new 16-slot array.
                    long[] jArr2 = new long[((i2 * 3) / 2) + 1];
                    System.arraycopy(jArr, 0, jArr2, 0, i);
                    System.arraycopy(this.elements, i, jArr2, i + 1, this.size - i);
                    this.elements = jArr2;
                }
                this.elements[i] = j;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        ListSupport.checkNotNull(collection);
        if (!(collection instanceof MutableLongArrayList)) {
            return super.addAll(collection);
        }
        MutableLongArrayList longArrayList = (MutableLongArrayList) collection;
        int i = longArrayList.size;
        // Adding an empty list returns false and leaves modCount as it was.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks that size plus added count stays within int range before adding.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.elements;
            if (i3 > jArr.length) {
                // Grows only to the exact total needed, with no extra room.
                this.elements = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.elements, 0, this.elements, this.size, longArrayList.size);
            this.size = i3;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // The long is boxed before comparing, so only a Long argument can match. A null
            // argument throws NullPointerException. Only the first match is removed.
            if (obj.equals(this.elements[i])) {
                long[] jArr = this.elements;
                System.arraycopy(jArr, i + 1, jArr, i, (this.size - i) - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    public Long removeAt(int i) {
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Long.valueOf(j);
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private String outOfBoundsMessage(int i) {
        // For example: "Index:5, Size:3".
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public int size() {
        return this.size;
    }
}
