/*
 * Reads and writes primitive fields through sun.misc.Unsafe at a raw offset j within obj. Doubles
 * and floats are stored as their long and int bit patterns, and booleans and bytes go through
 * UnsafeAccess helpers chosen by the platform's byte order.
 */
package o;

import sun.misc.Unsafe;

final class GestureState extends UnsafeMemoryAccessor {
    GestureState(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits folds every NaN into one canonical pattern, so a round trip keeps the
        // value but not distinct NaN bit patterns.
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putBooleanBigEndian(obj, j, z);
        } else {
            UnsafeAccess.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeAccess.isBigEndian) {
            return UnsafeAccess.getBooleanBigEndian(obj, j);
        }
        return UnsafeAccess.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }
}
