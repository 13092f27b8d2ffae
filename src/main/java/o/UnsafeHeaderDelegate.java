/*
 * UnsafeAccessor that reads and writes primitives at a given object and offset through
 * sun.misc.Unsafe. Boolean and byte access goes to one of two UnsafeMemory helpers, chosen by
 * UnsafeMemory.IS_BIG_ENDIAN. Doubles and floats use the inherited unsafe instance's long and int
 * access instead.
 */
package o;

import sun.misc.Unsafe;

// Doubles and floats are stored through their raw bit patterns.
final class UnsafeHeaderDelegate extends UnsafeAccessor {

    UnsafeHeaderDelegate(Unsafe unsafe) {

        super(unsafe);
    }

    @Override // o.UnsafeAccessor
    public final boolean getBoolean(Object target, long offset) {
        // The helper is chosen by platform byte order on every call.
        return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.access$6500(target, offset) : UnsafeMemory.access$5300(target, offset);
    }

    @Override // o.UnsafeAccessor
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.access$6000(target, offset, value);
        } else {
            UnsafeMemory.access$6100(target, offset, value);
        }
    }

    @Override // o.UnsafeAccessor
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.access$6900(target, offset, value);
        } else {
            UnsafeMemory.access$6700(target, offset, value);
        }
    }

    @Override // o.UnsafeAccessor
    public final double getDouble(Object target, long offset) {
        // doubleToLongBits and longBitsToDouble round-trip every non-NaN value exactly, so 1.0 is
        // stored as 0x3FF0000000000000; any NaN is written with the canonical NaN bits.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override // o.UnsafeAccessor
    public final void putDouble(Object target, long offset, double value) {
        long longValue = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, longValue);
    }

    @Override // o.UnsafeAccessor
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override // o.UnsafeAccessor
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits likewise writes every NaN with the canonical NaN bits; 1.0f is stored as
        // 0x3F800000.
        int intValue = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, intValue);
    }
}
