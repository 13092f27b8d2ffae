package o;

import sun.misc.Unsafe;

/**
 * Unsafe-backed MemoryAccessor; o is the holding object and j a raw offset into it.
 */
final class LongBitsMemoryAccessor extends MemoryAccessor {
    LongBitsMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // o.MemoryAccessor
    public final double getDouble(Object o, long j) {
        // Doubles are stored as their 64-bit pattern; doubleToLongBits folds every NaN into one
        // canonical pattern, so NaN payloads do not survive a round trip.
        return Double.longBitsToDouble(unsafe.getLong(o, j));
    }

    @Override // o.MemoryAccessor
    public final void putDouble(Object o, long j, double d) {
        unsafe.putLong(o, j, Double.doubleToLongBits(d));
    }

    @Override // o.MemoryAccessor
    public final void putBoolean(Object o, long j, boolean z) {
        // Boolean and byte access go through UnsafeSupport, with its checkedAccess flag choosing
        // between the checked and safe variants.
        if (UnsafeSupport.checkedAccess) {
            UnsafeSupport.putBooleanChecked(o, j, z);
        } else {
            UnsafeSupport.putBooleanSafe(o, j, z);
        }
    }

    @Override // o.MemoryAccessor
    public final void putByte(Object o, long j, byte b) {
        if (UnsafeSupport.checkedAccess) {
            UnsafeSupport.putByteChecked(o, j, b);
        } else {
            UnsafeSupport.putByteSafe(o, j, b);
        }
    }

    @Override // o.MemoryAccessor
    public final boolean getBoolean(Object o, long j) {
        if (UnsafeSupport.checkedAccess) {
            return UnsafeSupport.getBooleanChecked(o, j);
        }
        return UnsafeSupport.getBooleanSafe(o, j);
    }

    @Override // o.MemoryAccessor
    public final float getFloat(Object o, long j) {
        // Floats are stored as their 32-bit int pattern, mirroring the double handling.
        return Float.intBitsToFloat(unsafe.getInt(o, j));
    }

    @Override // o.MemoryAccessor
    public final void putFloat(Object o, long j, float f) {
        unsafe.putInt(o, j, Float.floatToIntBits(f));
    }
}
