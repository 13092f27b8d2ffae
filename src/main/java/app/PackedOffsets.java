/*
 * Packs two float coordinates into one long and works on such values; interpolation unpacks both
 * ends, blends x and y separately, then repacks.
 */
package app;

public final class PackedOffsets {
    // x goes into the high 32 bits, y into the low 32 bits
    public static final long offset(float x, float y) {
        // The y bits are masked to 32 so a negative int cannot sign-extend over x; for y = -1f the
        // sign bit is set and would otherwise fill the high half with ones.
        return PackedOffset.fromBits((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
    }

    public static final long lerp(long start, long stop, float fraction) {
        return offset(Interpolation.lerp(PackedOffset.getX(start), PackedOffset.getX(stop), fraction), Interpolation.lerp(PackedOffset.getY(start), PackedOffset.getY(stop), fraction));
    }

    /**
     * Finite only when neither coordinate is infinite or NaN; y is read only after x passes.
     */
    public static final boolean isFinite(long packed) {
        float x = PackedOffset.getX(packed);
        boolean result = false;
        if (!(Float.isInfinite(x) || Float.isNaN(x))) {
            float y = PackedOffset.getY(packed);
            if (!(Float.isInfinite(y) || Float.isNaN(y))) {
                result = true;
            }
        }
        return result;
    }

    public static final boolean isSpecified(long packed) {
        return packed != PackedOffset.Companion.getUnspecified();
    }
}
