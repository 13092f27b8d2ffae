/*
 * Provides byte, boolean, float and double access to raw memory on top of RawMemoryAccess. Byte
 * and boolean operations pick a big- or little-endian helper in UnsafeSupport according to
 * UnsafeSupport.BIG_ENDIAN. Float and double reuse the inherited int and long accessors by
 * reinterpreting bit patterns.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor
extends RawMemoryAccess {
    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object object, long l, byte by) {
        if (UnsafeSupport.BIG_ENDIAN) {
            UnsafeSupport.putByteBigEndian(object, l, by);
            return;
        }
        UnsafeSupport.putByteLittleEndian(object, l, by);
    }

    @Override
    public final void putBoolean(Object object, long l, boolean bl) {
        if (UnsafeSupport.BIG_ENDIAN) {
            UnsafeSupport.putBooleanBigEndian(object, l, bl);
            return;
        }
        UnsafeSupport.putByteLittleEndian(object, l, bl ? (byte) 1 : (byte) 0);
    }

    @Override
    public final double getDouble(Object object, long l) {
        return Double.longBitsToDouble(this.getLong(object, l));
    }

    @Override
    public final void putDouble(Object object, long l, double d) {
        // Double.doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads
        // are not kept through memory. putFloat does the same through floatToIntBits.
        this.putLong(object, l, Double.doubleToLongBits(d));
    }

    @Override
    public final boolean getBoolean(Object object, long l) {
        if (UnsafeSupport.BIG_ENDIAN) {
            return UnsafeSupport.getBooleanBigEndian(object, l);
        }
        return UnsafeSupport.getBooleanLittleEndian(object, l);
    }

    @Override
    public final float getFloat(Object object, long l) {
        return Float.intBitsToFloat(this.getInt(object, l));
    }

    @Override
    public final void putFloat(Object object, long l, float f) {
        this.putInt(object, l, Float.floatToIntBits(f));
    }
}
