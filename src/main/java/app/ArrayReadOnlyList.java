/*
 * Presents the first length slots of an Object array as a ReadOnlyList, reporting the array itself
 * as backing store with offset zero rather than as a slice. EMPTY shares one zero-length instance.
 */
package app;

import java.util.Objects;

final class ArrayReadOnlyList extends ReadOnlyList {
    static final ReadOnlyList EMPTY = new ArrayReadOnlyList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    /**
     * The array is kept by reference, so later writes to it show through this list.
     */
    ArrayReadOnlyList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    final int copyInto(Object[] target, int i) {
        Object[] source = this.elements;
        int count = this.length;
        // Writes length elements into target from index i on and returns the end index i + length.
        System.arraycopy(source, 0, target, i, count);
        return i + count;
    }

    @Override
    public final Object get(int i) {
        // The bound is length, not the array's size, so slots past length stay hidden; a null slot
        // in range makes requireNonNull throw instead of returning null.
        IndexChecks.checkIndex(i, this.length, "index");
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final Object[] backingArray() {
        return this.elements;
    }

    @Override
    final int backingLength() {
        return this.length;
    }

    @Override
    final int backingOffset() {
        return 0;
    }

    @Override
    final boolean isSlice() {
        return false;
    }
}
