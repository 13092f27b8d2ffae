/*
 * Abstract base for typed field access through sun.misc.Unsafe. Subclasses implement the double,
 * float, boolean and byte accessors, each addressed by a target object and a field offset.
 */
package o;

import sun.misc.Unsafe;

abstract class UnsafeAccessor {
    /**
     * The Unsafe instance handed in by the subclass constructor, kept for use by the concrete
     * accessors.
     */
    final Unsafe unsafe;

    UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(Object obj, long offset);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract boolean getBoolean(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);
}
