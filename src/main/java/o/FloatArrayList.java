/*
 * Stores floats in a growable array, and only the first size slots count as list contents. The
 * boxed List methods (get, set, add, remove) unbox their arguments and forward to the float-typed
 * methods. Every mutator first calls ensureIsMutable, which is how the shared empty instance
 * becomes read-only after its static initializer runs. Single inserts grow the array by about
 * half, while addAll from another FloatArrayList grows it to the exact new size.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * List of primitive {@code float} values backed by an array.
 */
final class FloatArrayList extends AbstractGuardedList implements ListSupport.FloatList, RandomAccess, PrimitiveCollection {
    /**
     * This instance is backed by a zero-length array and is frozen by the static block below.
     */
    private static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0);

    private float[] elements;
    /**
     * Number of live elements. Slots from size up to elements.length are spare capacity and are
     * not treated as list contents.
     */
    private int size;

    static {
        EMPTY_LIST.makeImmutable();
    }

    @Override
    public ListSupport.CopyableList copyWithCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    @Override
    public void add(int index, Object element) {
        insertBoxed(index, (Float) element);
    }

    @Override
    public boolean add(Object element) {
        return addBoxed((Float) element);
    }

    @Override
    public Object get(int index) {
        return getBoxed(index);
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        return setBoxed(index, (Float) element);
    }

    /**
     * Starts with 10 spare slots and no elements.
     */
    FloatArrayList() {
        this(new float[10], 0);
    }

    private FloatArrayList(float[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail that starts at toIndex down onto fromIndex. For example, with size 5 and
        // range [1,3), elements 3 and 4 move to slots 1 and 2, and size becomes 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types fall back to the superclass equals.
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }

        final float[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            // Bits are compared rather than values, so NaN matches NaN while 0.0 and -0.0 differ,
            // which is not how == behaves.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same 31-multiplier scheme as List.hashCode over boxed Floats, because
            // Float.hashCode is floatToIntBits. Lists that are equal here therefore get equal
            // hashes.
            result = (31 * result) + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    public ListSupport.FloatList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements, so it is rejected. For example, size
        // 4 with capacity 3 throws.
        if (capacity < size) {
            throw new java.lang.IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(elements, capacity), size);
    }

    public Float getBoxed(int index) {
        return getFloat(index);
    }

    public float getFloat(int index) {
        checkIndex(index);
        return elements[index];
    }

    public Float setBoxed(int index, Float element) {
        // element.floatValue() throws NullPointerException for a null Float before the list is
        // touched.
        return setFloat(index, element.floatValue());
    }

    public float setFloat(int index, float element) {
        ensureIsMutable();
        checkIndex(index);
        float previousValue = elements[index];
        elements[index] = element;
        return previousValue;
    }

    public boolean addBoxed(Float element) {
        addFloat(element.floatValue());
        return true;
    }

    public void insertBoxed(int index, Float element) {
        insertFloat(index, element.floatValue());
    }

    public void addFloat(float element) {
        ensureIsMutable();
        // A full default array of 10 grows to 10*3/2+1 = 16. The +1 lets a zero-length array grow
        // to length 1.
        if (size == elements.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            float[] newArray = new float[length];

            // Copy the elements to the new array.
            System.arraycopy(elements, 0, newArray, 0, size);
            elements = newArray;
        }

        elements[size++] = element;
    }

    private void insertFloat(int index, float element) {
        ensureIsMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(index));
        }

        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // When growing, the copy is split around index so the gap for the new element forms
            // during the copy. For example, with size 3 and index 1, slot 0 is copied first, then
            // slots 1 and 2 go into 2 and 3.
            float[] newArray = new float[length];

            // Copy the elements to the new array.
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = newArray;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        ListSupport.checkNotNull(collection);

        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Headroom left before int overflow. For example, size Integer.MAX_VALUE - 2 with 3
        // incoming elements fails here instead of wrapping to a negative size.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Unlike addFloat, this grows to exactly newSize, leaving no spare capacity.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // Each element is autoboxed to Float, so a Float argument matches by Float.equals (bit
            // comparison) and any other type never matches. Only the first match is removed. A
            // null o throws NullPointerException unless the list is empty.
            if (o.equals(elements[i])) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    public Float removeAt(int index) {
        ensureIsMutable();
        checkIndex(index);
        float value = elements[index];
        // Removing the last element needs no shift, only the size decrement.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(index));
        }
    }

    private String outOfBoundsMsg(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public int size() {
        return size;
    }
}
