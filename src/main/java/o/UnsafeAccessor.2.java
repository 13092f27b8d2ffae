/*
 * Abstract base that keeps a sun.misc.Unsafe instance for subclasses and declares typed read and
 * write methods, each addressed by an object and a long.
 */
package o;

import sun.misc.Unsafe;

abstract class UnsafeAccessor {
    final Unsafe unsafe;

    public abstract boolean getBoolean(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
