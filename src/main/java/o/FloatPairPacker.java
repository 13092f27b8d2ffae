package o;

public final class FloatPairPacker {
    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static final long pack(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        // The mask stops a negative y from sign-extending over x in the high 32 bits.
        return Velocity2.fromPackedValue(Float.floatToRawIntBits(y) & 0xffffffffL | high << 32);
    }
}
