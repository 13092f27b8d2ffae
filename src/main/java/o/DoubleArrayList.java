/*
 * A growable list of primitive doubles, backed by an array plus a live count, whose boxed List
 * methods (get, set, add, remove) unbox and forward to the primitive ones. Mutators call
 * ensureMutable first, and those that change structure bump modCount. The array grows by about
 * half plus one when full, except in addAll, which grows to the exact size needed. equals and
 * hashCode compare bit patterns, while indexOf and contains compare with ==.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends FreezableList implements Utf8Helper.DoubleList, RandomAccess, PrimitiveCollection
{
    /**
     * Shared zero-length instance, frozen by makeImmutable in the static block.
     */
    private static final DoubleArrayList EMPTY;
    /**
     * Slots at size and beyond are spare capacity and their contents are not part of the list.
     */
    private double[] elements;
    private int size;
    
    static {
        (EMPTY = new DoubleArrayList(new double[0], 0)).makeImmutable();
    }
    
    DoubleArrayList() {
        // Starts with room for 10 elements and none in use.
        this(new double[10], 0);
    }
    
    private DoubleArrayList(final double[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }
    
    @Override
    protected void removeRange(final int n, final int n2) {
        // Shifts the tail from n2 down to n. For example, with size 5, removeRange(1, 3) copies
        // indices 3..4 onto 1..2, and size becomes 3.
        this.ensureMutable();
        if (n2 >= n) {
            final double[] elements = this.elements;
            System.arraycopy(elements, n2, elements, n, this.size - n2);
            this.size -= n2 - n;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        final DoubleArrayList list = (DoubleArrayList)o;
        if (this.size != list.size) {
            return false;
        }
        final double[] elements = list.elements;
        for (int i = 0; i < this.size; ++i) {
            // Bit-pattern comparison makes NaN equal NaN and 0.0 differ from -0.0, which matches
            // how hashCode treats elements.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(elements[i])) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            // Same 31-multiplier fold that List.hashCode uses, but each element's hash comes from
            // hashLong of its bits.
            n = n * 31 + Utf8Helper.hashLong(Double.doubleToLongBits(this.elements[i]));
        }
        return n;
    }
    
    @Override
    public Utf8Helper.CopyableList copyWithCapacity(final int n) {
        return this.doubleListCopy(n);
    }

    public Utf8Helper.DoubleList doubleListCopy(final int n) {
        // The new capacity must be at least the current size; slots beyond size in the copy are
        // zero.
        if (n >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, n), this.size);
        }
        throw new IllegalArgumentException();
    }

    public Double getBoxed(final int index) {
        return getDouble(index);
    }

    public double getDouble(final int i) {
        this.checkIndex(i);
        return this.elements[i];
    }
    
    @Override
    public int indexOf(final Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }
        final double double1 = (double)o;
        for (int size = this.size(), i = 0; i < size; ++i) {
            // Unlike equals, == never matches NaN and treats 0.0 and -0.0 as equal.
            if (this.elements[i] == double1) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    @Override
    public int size() {
        return this.size;
    }

    public Double setBoxed(final int index, final Double n) {
        // A null Double throws NullPointerException when it is unboxed.
        return setDouble(index, n.doubleValue() );
    }

    public double setDouble(final int i, final double d) {
        this.ensureMutable();
        this.checkIndex(i);
        final double[] elements = this.elements;
        final double n = elements[i];
        elements[i] = d;
        return n;
    }
    
    public boolean append(final Double n) {
        this.appendDouble(n.doubleValue());
        return true;
    }

    public void insert(final int index, final Double n) {
        this.insertAt(index, n.doubleValue());
    }

    public void appendDouble(final double d) {
        this.ensureMutable();
        final int size = this.size;
        final double[] elements = this.elements;
        if (size == elements.length) {
            // grow by half plus one
            final double[] elements2 = new double[size * 3 / 2 + 1];
            System.arraycopy(elements, 0, elements2, 0, size);
            this.elements = elements2;
        }
        this.elements[this.size++] = d;
    }
    
    private void insertAt(final int n, final double n2) {
        this.ensureMutable();
        // n may equal size, which appends at the end.
        if (n >= 0 && n <= this.size) {
            final double[] elements = this.elements;
            if (this.size < elements.length) {
                final double[] dest = elements;
                // There is spare room, so the tail moves right by one in place, opening slot n.
                System.arraycopy(dest, n, dest, n + 1, this.size - n);
            }
            else {
                final double[] dest2 = new double[this.size * 3 / 2 + 1];
                // Copies the head and the tail into the larger array separately, leaving slot n
                // free.
                System.arraycopy(elements, 0, dest2, 0, n);
                System.arraycopy(this.elements, n, dest2, n + 1, this.size - n);
                this.elements = dest2;
            }
            this.elements[n] = n2;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }

    @Override
    public boolean addAll(@SuppressWarnings("rawtypes") final Collection collection) {
        this.ensureMutable();
        Utf8Helper.checkNotNull(collection);
        // Other collections go through the superclass addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        final DoubleArrayList list = (DoubleArrayList)collection;
        final int size = list.size;
        if (size == 0) {
            return false;
        }
        // Checks headroom before adding, so this.size + size cannot overflow int.
        final int n = Integer.MAX_VALUE - this.size;
        if (n < size) {
            throw new OutOfMemoryError();
        }
        final int n2 = this.size + size;
        final double[] elements = this.elements;
        if (n2 > elements.length) {
            // Grows only to the exact total, with no extra spare room.
            this.elements = Arrays.copyOf(elements, n2);
        }
        System.arraycopy(list.elements, 0, this.elements, this.size, list.size);
        this.size = n2;
        ++this.modCount;
        return true;
    }
    
    @Override
    public Object get(final int n) {
        return this.getBoxed(n);
    }
    
    public Double removeAt(final int index) {
        this.ensureMutable();
        this.checkIndex(index);
        final double[] elements = this.elements;
        final double n = elements[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return n;
    }
    
    @Override
    public Object remove(final int i) {
        return this.removeAt(i);
    }
    
    @Override
    public Object set(final int n, final Object o) {
        // A value that is not a Double throws ClassCastException here.
        return this.setBoxed(n, (Double)o);
    }

    @Override
    public void add(final int n, final Object o) {
        this.insert(n, (Double)o);
    }

    @Override
    public boolean add(final Object o) {
        return this.append((Double)o);
    }
    
    private void checkIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }
    
    private String outOfBoundsMessage(final int i) {
        return "Index:" + i + ", Size:" + this.size;
    }
}
