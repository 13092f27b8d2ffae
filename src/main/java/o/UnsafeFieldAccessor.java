/*
 * Supplies float, double, boolean and byte access on top of the Unsafe instance held by
 * MemoryAccessor. Floats and doubles travel as their raw int or long bit patterns through Unsafe
 * itself. Boolean and byte calls go to UnsafeMemory helpers, chosen on every call by the
 * UnsafeMemory.BIG_ENDIAN flag.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeFieldAccessor extends MemoryAccessor
{
    UnsafeFieldAccessor(final Unsafe unsafe) {
        super(unsafe);
    }
    
    @Override
    public final float getFloat(final Object target, final long offset) {
        // Reads 32 bits at the offset as an int and reinterprets them, so the field must hold a
        // value written as float bits, as putFloat does.
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }
    
    @Override
    public final void putBoolean(final Object target, final long offset, final boolean value) {
        // The static flag decides which UnsafeMemory helper writes the boolean; this class does
        // not touch the memory itself for booleans or bytes.
        if (UnsafeMemory.BIG_ENDIAN) {
            UnsafeMemory.putBooleanBigEndian(target, offset, value);
            return;
        }
        UnsafeMemory.putBooleanLittleEndian(target, offset, value);
    }
    
    @Override
    public final boolean getBoolean(final Object target, final long offset) {
        if (UnsafeMemory.BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(target, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }
    
    @Override
    public final double getDouble(final Object target, final long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }
    
    @Override
    public final void putByte(final Object target, final long offset, final byte value) {
        if (UnsafeMemory.BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
            return;
        }
        UnsafeMemory.putByteLittleEndian(target, offset, value);
    }
    
    @Override
    public final void putDouble(final Object target, final long offset, final double value) {
        // doubleToLongBits maps every NaN to one canonical pattern, so a NaN payload is not kept
        // across a put and get.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }
    
    @Override
    public final void putFloat(final Object target, final long offset, final float value) {
        // floatToIntBits likewise collapses all NaNs to one pattern before the 32-bit write.
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
}
