/*
 * Keeps floats in a primitive array and exposes them as a List of boxed Float values. When the
 * array is full it grows to size*3/2+1. Every write calls ensureMutable from FreezableList. Reads
 * go through checkIndex, which checks the index against size rather than the array length, so
 * slots past size are never returned. The add at an index, addAll, remove and removeRange all bump
 * modCount. A frozen shared empty list and copyWithCapacity give callers a starting point.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class FloatArrayList
        extends FreezableList
        implements RandomAccess, FloatValueList {
    /**
     * Shared zero-length list, built with mutable false.
     */
    private static final FloatArrayList EMPTY;
    private float[] elements;
    /**
     * Count of live elements; elements.length is only the capacity and is at least size.
     */
    private int size;

    static {
        EMPTY = new FloatArrayList(new float[0], 0, false);
    }

    FloatArrayList() {
        // Starts with capacity 10 and nothing stored.
        this(new float[10], 0, true);
    }

    /**
     * Accepts 0 through size - 1. For size 3, index 3 or -1 throws with the message Index:3,
     * Size:3 or Index:-1, Size:3.
     */
    private final void checkIndex(int index) {
        if (index >= 0) {
            if (index < size) {
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    private final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // The new capacity must hold every current element, so Arrays.copyOf only zero-pads or
        // drops unused trailing slots. The copy is mutable whatever this list's state.
        if (capacity >= this.size) {
            float[] data = this.elements;
            return new FloatArrayList(Arrays.copyOf(data, capacity), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object object) {
        // The cast and unboxing run before the mutability check, so a non-Float or null argument
        // fails with ClassCastException or NullPointerException even on a frozen list.
        float f = ((Float) object).floatValue();
        this.ensureMutable();
        // index may equal size, which appends at the end.
        if (index >= 0 && index <= this.size) {
            float[] data = this.elements;
            if (this.size < data.length) {
                // There is room, so the tail shifts right by one to open the slot.
                System.arraycopy(data, index, data, index + 1, this.size - index);
            } else {
                // Growth example: a full array of 10 becomes 16 (10*3/2+1). The prefix and the
                // suffix are copied around the gap in one pass.
                float[] grown = new float[this.size * 3 / 2 + 1];
                System.arraycopy(data, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
            }
            this.elements[index] = f;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        // Reading the field initializes its class.
        byte[] unusedBytes = ByteArrayHolder.bytes;
        // Null check.
        collection.getClass();
        // Other collection types use the superclass's element-by-element path.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int count = other.size;
        if (count == 0) {
            return false;
        }
        int current = this.size;
        // Guards against int overflow of the combined size. For example, current 5 and count 3
        // give a new size of 8, and the array is resized to exactly 8 only if its capacity is
        // below that.
        if (Integer.MAX_VALUE - current >= count) {
            count += current;
            float[] data = this.elements;
            if (count > data.length) {
                this.elements = Arrays.copyOf(data, count);
            }
            // Copies other.size elements from the start of the other array to the slots just after
            // this list's current ones.
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = count;
            ++this.modCount;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final void addFloat(float f) {
        this.ensureMutable();
        int count = this.size;
        float[] data = this.elements;
        // A full array grows to count*3/2+1; for example, capacity 0 becomes 1 and capacity 1
        // becomes 2.
        if (count == data.length) {
            float[] grown = new float[count * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, grown, 0, count);
            this.elements = grown;
        }
        float[] target = this.elements;
        count = this.size;
        this.size = count + 1;
        target[count] = f;
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FloatArrayList)) {
            // Objects that are not a FloatArrayList go to the superclass comparison.
            return super.equals(object);
        }
        FloatArrayList other = (FloatArrayList) object;
        if (this.size != other.size) {
            return false;
        }
        float[] otherElements = other.elements;
        for (int i = 0; i < this.size; ++i) {
            // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ, matching
            // Float.hashCode used below.
            if (Float.floatToIntBits(this.elements[i]) == Float.floatToIntBits(otherElements[i])) continue;
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return Float.valueOf(this.elements[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            // Applies the 31-multiplier fold of List.hashCode to the boxed elements.
            hash = hash * 31 + Float.valueOf(this.elements[i]).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Float)) {
            return -1;
        }
        float f = ((Float) object).floatValue();
        int count = this.size;
        for (int i = 0; i < count; ++i) {
            // Uses primitive ==, unlike equals, so NaN is never found and 0.0f matches -0.0f.
            if (this.elements[i] != f) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        float[] data = this.elements;
        float f = data[index];
        int count = this.size;
        // Removing the last element needs no shift; only size drops.
        if (index < count - 1) {
            System.arraycopy(data, index + 1, data, index, count - index - 1);
        }
        --this.size;
        ++this.modCount;
        return Float.valueOf(f);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if (toIndex >= fromIndex) {
            float[] data = this.elements;
            // Slides the tail from toIndex down to fromIndex. For example, size 6 with range 1..3
            // moves elements 3..5 to slots 1..3 and leaves size 4.
            System.arraycopy(data, toIndex, data, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object object) {
        // Returns the previous value boxed; as in add, the unboxing runs before the mutability
        // check.
        float f = ((Float) object).floatValue();
        this.ensureMutable();
        this.checkIndex(index);
        float[] data = this.elements;
        float previous = data[index];
        data[index] = f;
        return Float.valueOf(previous);
    }

    /**
     * elements is stored as given and not copied; size must not exceed its length.
     */
    private FloatArrayList(float[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object object) {
        // Appends through addFloat and always reports a change.
        this.addFloat(((Float) object).floatValue());
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
