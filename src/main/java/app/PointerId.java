/*
 * Gives a single long value semantics: two PointerIds are equal exactly when their longs match,
 * and the hash and text come only from the long.
 */
package app;

import kotlin.jvm.JvmInline;

/**
 * Inline value class wrapping a pointer's long id.
 */
@JvmInline
public final class PointerId {
    private final long value;

    private PointerId(long value) {
        this.value = value;
    }

    /**
     * The static forms take the raw long, so a caller holding an unboxed value can format, hash or
     * compare it without allocating a PointerId. For 5 this returns PointerId(value=5).
     */
    public static String toStringImpl(final long value) {
        return "PointerId(value=" + value + ')';
    }

    @Override
    public String toString() {
        return toStringImpl(value);
    }

    public static int hashCodeImpl(final long value) {
        return Long.hashCode(value);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(value);
    }

    public static boolean equalsImpl(final long value, final Object other) {
        if (!(other instanceof PointerId)) return false;
        final long that = ((PointerId) other).unbox();
        if (!(value == that)) return false;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(value, other);
    }

    public final long unbox() {
        return this.value;
    }

    public static final boolean equalsImpl0(final long p1, final long p2) {
        return p1 == p2;
    }

    /**
     * The only way to get an instance, since the constructor is private. Each call allocates a new
     * object, so compare with equals rather than ==.
     */
    public static final PointerId box(final long v) {
        PointerId id = new PointerId(v);
        return id;
    }

    public static long constructorImpl(final long value) {
        return value;
    }
}
