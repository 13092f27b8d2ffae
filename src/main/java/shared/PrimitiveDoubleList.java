/*
 * A growable list of doubles backed by a primitive array, so stored values are never boxed, while
 * the Object-based List methods box and unbox at the boundary. Only the first size slots of values
 * hold elements; the rest is spare capacity. Every mutator calls ensureMutable first, so a list
 * frozen with makeImmutable, like EMPTY, refuses changes. add at an index, addAll, remove and
 * removeRange also bump modCount. equals and hashCode compare the bit patterns of the doubles,
 * whereas indexOf and contains use ==.
 */
package shared;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class PrimitiveDoubleList extends FreezableList implements RandomAccess, DoubleItemList {
    /**
     * Shared zero-capacity list, frozen in the static initializer right after it is built.
     */
    private static final PrimitiveDoubleList EMPTY;

    /**
     * Number of live elements; kept no larger than values.length.
     */
    private int size;
    private double[] values;

    static {
        PrimitiveDoubleList emptyList = new PrimitiveDoubleList(new double[0], 0);
        EMPTY = emptyList;
        emptyList.makeImmutable();
    }

    PrimitiveDoubleList() {
        // Starts empty with room for 10 elements.
        this(new double[10], 0);
    }

    private PrimitiveDoubleList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing runs before ensureMutable, so a null element throws NullPointerException and a
        // non-Double throws ClassCastException, even on a frozen list.
        double doubleValue = ((Double) element).doubleValue();
        ensureMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // There is spare capacity, so the tail is shifted right by one inside the same array.
        if (this.size < this.values.length) {
            System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        } else {
            // The array is full, so it grows to size*3/2+1 (for example 10 -> 16, or 0 -> 1). The
            // head and the tail are copied on either side of the gap in one pass.
            double[] grown = new double[((this.size * 3) / 2) + 1];
            System.arraycopy(this.values, 0, grown, 0, index);
            System.arraycopy(this.values, index, grown, index + 1, this.size - index);
            this.values = grown;
        }
        this.values[index] = doubleValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        InternalUtil.checkNotNull(collection);
        // Any other collection type takes the superclass's generic element-by-element path.
        if (!(collection instanceof PrimitiveDoubleList)) {
            return super.addAll(collection);
        }
        PrimitiveDoubleList other = (PrimitiveDoubleList) collection;
        int otherSize = other.size;
        // Adding an empty list reports no change and leaves modCount as it was.
        if (otherSize == 0) {
            return false;
        }
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - this.size < otherSize) {
            throw new OutOfMemoryError();
        }
        int i = this.size + otherSize;
        // Grows to exactly the needed length, not by the 1.5 factor used for single adds.
        if (i > this.values.length) {
            this.values = Arrays.copyOf(this.values, i);
        }
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = i;
        this.modCount++;
        return true;
    }

    @Override
    public final ResizableList copyWithCapacity(int size) {
        // The new capacity must hold the current elements. The copy gets its own array,
        // zero-padded to the new capacity, and is not frozen.
        if (size < this.size) {
            throw new IllegalArgumentException();
        }
        return new PrimitiveDoubleList(Arrays.copyOf(this.values, size), this.size);
    }

    @Override
    public final boolean add(Object element) {
        // Throws ClassCastException for a non-Double element; otherwise always returns true.
        addDouble(((Double) element).doubleValue());
        return true;
    }

    public final void addDouble(double value) {
        ensureMutable();
        // Uses the same growth rule as indexed add, for example 16 -> 25.
        if (this.size == this.values.length) {
            double[] grown = new double[((this.size * 3) / 2) + 1];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        double[] array = this.values;
        int i = this.size;
        this.size = i + 1;
        array[i] = value;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Lists of any other type are compared by the superclass.
        if (!(object instanceof PrimitiveDoubleList)) {
            return super.equals(object);
        }
        PrimitiveDoubleList other = (PrimitiveDoubleList) object;
        if (this.size != other.size) {
            return false;
        }
        double[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, and it keeps
            // equals in step with hashCode.
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Accumulates with a multiplier of 31 over each element's bit pattern, so lists that
            // are equal under equals hash alike.
            result = (result * 31) + InternalUtil.hashLong(Double.doubleToLongBits(this.values[i]));
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) element).doubleValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Plain == is used here, so NaN is never found and 0.0 matches -0.0.
            if (this.values[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double d = this.values[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only checks that the bounds are in order. For example, (2,5) on size 8 moves elements
        // 5..7 down to 2..4 and leaves size 5.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // As in add, unboxing comes before the frozen check. Replacing a value is not structural,
        // so modCount stays the same.
        double doubleValue = ((Double) element).doubleValue();
        ensureMutable();
        checkIndex(index);
        double[] array = this.values;
        double d = array[index];
        array[index] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }
}
