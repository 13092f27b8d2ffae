/*
 * Stores doubles in a growable primitive array behind a boxed List interface, so each element
 * costs eight bytes rather than a Double object. Reads box on the way out and writes unbox on the
 * way in by casting to Double. Every mutator first calls the inherited ensureMutable, and
 * structural changes in add, addAll, remove and removeRange bump the inherited modCount. The
 * shared EMPTY instance wraps a zero-length array and passes false as its mutable flag.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleList extends MutableListBase implements RandomAccess, DoubleValueList {
    private static final DoubleList EMPTY = new DoubleList(new double[0], 0, false);
    private double[] elements;
    /**
     * Count of live elements; slots from index size onward in elements are spare capacity.
     */
    private int size;

    DoubleList() {
        // Starts with room for ten elements before the first growth.
        this(new double[10], 0, true);
    }

    private DoubleList(double[] array, int i, boolean mutable) {
        super(mutable);
        this.elements = array;
        this.size = i;
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The new capacity must hold every current element; Arrays.copyOf keeps the first size
        // values and pads the rest with zeros. For example, size 4 and i 8 copy four values into
        // an eight-slot array.
        if (i >= this.size) {
            return new DoubleList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before the mutability check, so a null or non-Double argument throws
        // before anything else.
        double doubleValue = (Double) obj;
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                double[] array = this.elements;
                // With spare room, the tail from i shifts right by one in place, and arraycopy
                // handles the overlap.
                if (i2 < array.length) {
                    System.arraycopy(array, i, array, i + 1, i2 - i);
                } else {
                    // A full array grows to one and a half times its length plus one, and the head
                    // and tail are copied around the gap at i. For example, size 10 gives a new
                    // length of 16.
                    double[] newArray = new double[((i2 * 3) / 2) + 1];
                    System.arraycopy(array, 0, newArray, 0, i);
                    System.arraycopy(this.elements, i, newArray, i + 1, this.size - i);
                    this.elements = newArray;
                }
                this.elements[i] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // An index equal to size is allowed and appends; anything below zero or above size ends up
        // here.
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    private final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    // Grows the backing array by half when it is full.
    public final void addDouble(double d) {
        ensureMutable();
        int i = this.size;
        double[] array = this.elements;
        if (i == array.length) {
            // The plus one keeps growth going from a zero-length array: length 0 becomes 1, 1
            // becomes 2, and 10 becomes 16.
            double[] newArray = new double[((i * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, i);
            this.elements = newArray;
        }
        this.elements[this.size] = d;
        this.size++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] bytes = ByteConstants.BYTES;
        collection.getClass();
        // Only another DoubleList gets the bulk array copy below; any other collection goes to the
        // base class.
        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }
        DoubleList doubleList = (DoubleList) collection;
        int i = doubleList.size;
        // Adding an empty DoubleList changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards the int sum of size and i against overflow before it is used as an array length.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            double[] array = this.elements;
            if (i3 > array.length) {
                // Grows to exactly the needed length, with no extra headroom.
                this.elements = Arrays.copyOf(array, i3);
            }
            // Because this.size is updated only after the copy, passing this list to itself
            // appends one copy of its original contents.
            System.arraycopy(doubleList.elements, 0, this.elements, this.size, doubleList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleList)) {
            return super.equals(obj);
        }
        DoubleList doubleList = (DoubleList) obj;
        if (this.size != doubleList.size) {
            return false;
        }
        double[] array = doubleList.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, as Double.equals does, so NaN equals NaN while 0.0 and -0.0
            // differ.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(array[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long doubleToLongBits = Double.doubleToLongBits(this.elements[i2]);
            byte[] bytes = ByteConstants.BYTES;
            // Folds the high and low 32 bits of each element, as Double.hashCode does, into the
            // usual list hash with multiplier 31.
            i = (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses primitive ==, unlike equals: NaN is never found, and 0.0 matches -0.0.
            if (this.elements[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        rangeCheck(i);
        double[] array = this.elements;
        double d = array[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    protected final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = this.elements;
        // Shifts the tail starting at i2 down to i, then shrinks size by the removed count. For
        // example, size 6 and range 1 to 3 move elements 3 to 5 into slots 1 to 3 and leave size
        // 4.
        System.arraycopy(array, i2, array, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        rangeCheck(i);
        return Double.valueOf(this.elements[i]);
    }

    private final void rangeCheck(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = (Double) obj;
        ensureMutable();
        rangeCheck(i);
        double[] array = this.elements;
        // Replacing a value is not a structural change, so modCount stays the same.
        double previous = array[i];
        array[i] = doubleValue;
        return Double.valueOf(previous);
    }
}
