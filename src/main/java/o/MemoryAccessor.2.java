package o;

abstract class MemoryAccessor {
    private static final MemoryAccessor PLAIN_ACCESSOR = new PlainMemoryAccessor(null);
    private static final MemoryAccessor FAST_ACCESSOR = new FastMemoryAccessor(null);

    /**
     * Both accessors are built once at class load and shared by every caller.
     */
    static MemoryAccessor fastAccessor() {
        return FAST_ACCESSOR;
    }

    static MemoryAccessor plainAccessor() {
        return PLAIN_ACCESSOR;
    }

    // The token argument is unused; subclasses pass null.
    MemoryAccessor(AccessorToken token) {
    }

    /**
     * Arguments run target, value, offset; clearField takes only target and offset.
     */
    abstract void putObject(Object target, Object value, long offset);

    abstract void clearField(Object target, long offset);
}
