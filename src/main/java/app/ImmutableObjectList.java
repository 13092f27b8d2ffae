/*
 * Read-only list backed by the first length slots of an array, starting at index zero; slots past
 * length are ignored.
 */
package app;

final class ImmutableObjectList extends ReadOnlyList {
    /**
     * Shared empty list over a zero-length array.
     */
    static final ReadOnlyList EMPTY = new ImmutableObjectList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    /**
     * Keeps the caller's array without copying it, so the caller must not modify it afterwards.
     */
    ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length, not elements.length, so slots past length stay
        // hidden.
        IndexChecks.checkIndex(i, this.length, "index");
        Object element = this.elements[i];
        // getClass() throws NullPointerException on a null slot, so null elements fail at read
        // time.
        element.getClass();
        return element;
    }

    @Override
    final int copyIntoArray(Object[] destination, int offset) {
        System.arraycopy(this.elements, 0, destination, offset, this.length);
        // Returns the next free offset; for example, offset 3 with length 4 returns 7.
        return offset + this.length;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final boolean isPartialView() {
        return false;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }
}
