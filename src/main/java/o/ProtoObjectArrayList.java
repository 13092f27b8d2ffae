/*
 * Growable list backed by an Object array plus a size count, with a mutability flag handed to the
 * superclass. Every mutator calls checkMutable first, and every index access is checked against
 * size rather than array length, so slots past size are never exposed. Growth allocates size*3/2+1
 * slots, and add, remove and set each bump modCount.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ProtoObjectArrayList extends NativeObserver implements RandomAccess {

    /**
     * Shared empty instance built with the mutable flag false, which checkMutable sees on any
     * mutator call.
     */
    private final static ProtoObjectArrayList EMPTY_LIST = new ProtoObjectArrayList(new Object[0], 0, false);

    public static ProtoObjectArrayList getEmptyList() {
        return EMPTY_LIST;
    }

    private Object[] elements;
    private int size;

    ProtoObjectArrayList() {
        // Starts mutable with room for 10 elements before the first growth.
        this(new Object[10], 0, true);
    }

    @Override
    public CopyableList copyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected. The copy is always
        // mutable, even when taken from EMPTY_LIST.
        if (i >= this.size) {
            return new ProtoObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        } else {
            // A full array, for example at size 10, grows to 16. The new element's slot is left
            // open by copying the head and the tail separately.
            Object[] newArray = new Object[((this.size * 3) / 2) + 1];
            System.arraycopy(this.elements, 0, newArray, 0, index);
            System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
            this.elements = newArray;
        }

        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object oldValue = this.elements[index];

        if (index < this.size - 1) {
            // Shifts the tail left over the removed slot, and nothing moves when the last element
            // is removed.
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }

        this.size--;
        this.modCount++;
        return oldValue;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object oldValue = this.elements[index];
        this.elements[index] = element;
        this.modCount++;
        return oldValue;
    }

    private ProtoObjectArrayList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        if (this.size == this.elements.length) {
            // From capacity 0, which a copyWithCapacity(0) list can have, growth gives 1 slot, so
            // the write below always fits.
            this.elements = Arrays.copyOf(this.elements, ((this.size * 3) / 2) + 1);
        }

        this.elements[this.size++] = element;
        this.modCount++;
        return true;
    }

    @Override
    public int size() {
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
