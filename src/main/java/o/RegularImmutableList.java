package o;

/** A read-only list over the first {@code size} elements of an array. */
final class RegularImmutableList extends DynamicMessageBuilder {
    /**
     * One shared empty list with a zero-length array.
     */
    static final DynamicMessageBuilder EMPTY =
            new RegularImmutableList(new Object[0], 0);

    final transient Object[] array;
    private final transient int size;

    /**
     * Size may be smaller than array.length; only the first size slots belong to the list.
     */
    RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(this.array, 0, dst, offset, this.size);
        // The returned index is the end of the copied run: offset plus size.
        int result = offset + this.size;

        return result;
    }

    @Override
    public final Object get(int t) {
        IndexChecks.checkElementIndex(t, this.size, "index");

        // A null slot in range throws NullPointerException instead of being returned.
        Object result = this.array[t];
        if (result == null) {
            throw new NullPointerException();
        } else {
            return result;
        }
    }

    @Override
    final Object[] internalArray() {
        return this.array;
    }

    /**
     * With a start of 0, the live range is array[0, size).
     */
    @Override
    final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }
}
