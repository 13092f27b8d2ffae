/*
 * Abstract access to an object's field by memory offset. Static getters hand out one shared plain
 * instance and one shared fast instance.
 */
package o;

abstract class FieldSlotAccessor {
    private static final FieldSlotAccessor PLAIN_ACCESSOR = new PlainMemoryAccessor(null);
    private static final FieldSlotAccessor FAST_ACCESSOR = new FastMemoryAccessor(null);

    static FieldSlotAccessor fastAccessor() {
        return FAST_ACCESSOR;
    }

    static FieldSlotAccessor plainAccessor() {
        return PLAIN_ACCESSOR;
    }

    // The token argument is unused; subclasses pass null.
    FieldSlotAccessor(AccessorToken token) {
    }

    /**
     * Stores value into target at the given offset; clearField resets the same kind of slot.
     */
    abstract void putObject(Object target, Object value, long offset);

    abstract void clearField(Object target, long offset);
}
