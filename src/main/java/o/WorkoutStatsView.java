/*
 * Memory accessor that reads and writes primitive values at raw offsets, built on sun.misc.Unsafe.
 * Doubles and floats are stored as their long and int bit patterns through the inherited
 * findIgnoreUnknownProperties object. Byte and boolean access goes through minOf_J1ME1BU helpers,
 * choosing between two variants by the static flag minOf_J1ME1BU.ProtoBufTypeBuilder.
 */
package o;

import sun.misc.Unsafe;

final class WorkoutStatsView extends getMultiFieldValueClassUnderlyingTypeList {
    WorkoutStatsView(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double BuiltInFictitiousFunctionClassFactory(Object obj, long j) {
        // Reads 64 raw bits at offset j and reinterprets them as a double; the matching writer
        // stores doubleToLongBits, which collapses every NaN to the canonical one.
        return Double.longBitsToDouble(findIgnoreUnknownProperties.getLong(obj, j));
    }

    @Override
    public final float accessgetALLcp(Object obj, long j) {
        // Same scheme for float, using 32 int bits at offset j.
        return Float.intBitsToFloat(findIgnoreUnknownProperties.getInt(obj, j));
    }

    @Override
    public final void accessgetALLcp(Object obj, long j, byte b) {
        // The flag picks one of two byte-store helpers; both receive the same object, offset and
        // value.
        if (minOf_J1ME1BU.ProtoBufTypeBuilder) {
            minOf_J1ME1BU.access$6900(obj, j, b);
        } else {
            minOf_J1ME1BU.access$6700(obj, j, b);
        }
    }

    @Override
    public final void accessgetALLcp(Object obj, long j, double d) {
        findIgnoreUnknownProperties.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void findIgnoreUnknownProperties(Object obj, long j, float f) {
        findIgnoreUnknownProperties.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean findIgnoreUnknownProperties(Object obj, long j) {
        // The same flag chooses between the two boolean readers, so reads follow whichever variant
        // writes used.
        if (minOf_J1ME1BU.ProtoBufTypeBuilder) {
            return minOf_J1ME1BU.access$6500(obj, j);
        }
        return minOf_J1ME1BU.access$5300(obj, j);
    }

    @Override
    public final void setIconSize(Object obj, long j, boolean z) {
        if (minOf_J1ME1BU.ProtoBufTypeBuilder) {
            minOf_J1ME1BU.access$6000(obj, j, z);
        } else {
            minOf_J1ME1BU.access$6100(obj, j, z);
        }
    }
}
