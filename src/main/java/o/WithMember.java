/*
 * Abstract wrapper around a sun.misc.Unsafe that reads and writes field and array memory by object
 * plus offset. The int, long and Object accessors and the offset queries call Unsafe directly.
 * Boolean, float, double and byte access are left abstract for subclasses.
 */
package o;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

abstract class WithMember {
    final Unsafe unsafe;

    public abstract boolean getBoolean(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    /**
     * An array element sits at arrayBaseOffset(cls) + index * arrayIndexScale(cls), e.g. index 3
     * of an int[] with scale 4 is base + 12.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }

    public final Object getObject(Object obj, long j) {
        return this.unsafe.getObject(obj, j);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void putByte(Object obj, long j, byte b);

    WithMember(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    public final void putInt(Object obj, long j, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final void putObject(Object obj, long j, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }
}
