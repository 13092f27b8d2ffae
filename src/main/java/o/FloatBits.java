/*
 * Packs the raw bits of two floats into one long and exposes Float.MAX_VALUE.
 */
package o;

public final class FloatBits {
    private static final float MAX_VALUE = Float.MAX_VALUE;

    public static final long packFloats(float high, float low) {
        int floatToIntBits;
        floatToIntBits = Float.floatToRawIntBits(high);
        // The mask stops low's bits from sign-extending. The raw bits 0x80000000 of -0.0f would
        // otherwise fill the upper half with ones.
        return PackedFloatPair.wrap((long) floatToIntBits << 32 | 4294967295L & (long) Float.floatToRawIntBits(low));
    }

    public static final float getMaxValue() {
        return MAX_VALUE;
    }
}
