/*
 * Packs x's raw bits into the high 32 and y's, masked against sign extension, into the low 32.
 */
package app;

public final class FloatPacking {
    public static final long packFloats(float x, float y) {
        return PackedFloats.wrap((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
    }
}
