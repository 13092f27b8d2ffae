/*
 * Reads and writes primitive values at raw offsets inside objects through the Unsafe instance held
 * by HarvestableLong. Doubles and floats are stored through their long and int bit patterns. Byte
 * and boolean access goes to JsonTypeIdResolver, which picks one of two helper routines by its
 * ALTERNATE_ACCESS flag.
 */
package o;

import sun.misc.Unsafe;

final class ChannelPeriodMessage extends HarvestableLong {
    ChannelPeriodMessage(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Reinterprets the eight bytes at the offset as a double without numeric conversion, so
        // negative zero and infinities round-trip through putDouble.
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (JsonTypeIdResolver.ALTERNATE_ACCESS) {
            JsonTypeIdResolver.access$6900(obj, j, b);
        } else {
            JsonTypeIdResolver.access$6700(obj, j, b);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (JsonTypeIdResolver.ALTERNATE_ACCESS) {
            JsonTypeIdResolver.access$6500(obj, j, z);
        } else {
            JsonTypeIdResolver.access$6600(obj, j, z);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (JsonTypeIdResolver.ALTERNATE_ACCESS) {
            return JsonTypeIdResolver.access$6000(obj, j);
        }
        return JsonTypeIdResolver.access$6100(obj, j);
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }
}
