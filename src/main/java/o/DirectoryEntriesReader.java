/*
 * Reads and writes byte, boolean, float and double values at an object offset through Unsafe. For
 * the byte and boolean writes, the IS_BIG_ENDIAN flag on ViewCompatOnReceiveContentListenerAdapter
 * picks which helper runs. Floats and doubles reuse this object's int and long accessors on their
 * raw IEEE 754 bit patterns, so a value round-trips unchanged.
 */
package o;

import sun.misc.Unsafe;

// Unsafe-based accessor for byte, boolean and floating-point values.
final class DirectoryEntriesReader extends WithMember {
    DirectoryEntriesReader(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        // IS_BIG_ENDIAN selects between two helper paths that get the same target, offset and
        // value; only the else path is the named little-endian writer.
        if (ViewCompatOnReceiveContentListenerAdapter.IS_BIG_ENDIAN) {
            ViewCompatOnReceiveContentListenerAdapter.access$6900(target, offset, value);
        } else {
            ViewCompatOnReceiveContentListenerAdapter.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (ViewCompatOnReceiveContentListenerAdapter.IS_BIG_ENDIAN) {
            ViewCompatOnReceiveContentListenerAdapter.access$6000(target, offset, value);
        } else {
            // On the little-endian path a boolean is stored as one byte, 1 for true and 0 for
            // false.
            ViewCompatOnReceiveContentListenerAdapter.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // The double is rebuilt from the 64 bits read by getLong, e.g. bits 0x3FF0000000000000
        // give 1.0.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (ViewCompatOnReceiveContentListenerAdapter.IS_BIG_ENDIAN) {
            return ViewCompatOnReceiveContentListenerAdapter.access$6100(target, offset);
        }
        return ViewCompatOnReceiveContentListenerAdapter.access$5300(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The float is rebuilt from the 32 bits read by getInt, e.g. bits 0x3F800000 give 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }
}
