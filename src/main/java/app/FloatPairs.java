package app;

public final class FloatPairs {
  // When bit 2 of mask is set, y takes the value of x.
  public static long packWithDefaults(float x, float y, int mask, Object marker) {
    // Only the bit with value 2 is tested, and x is never replaced.
    y = (mask & 2) != 0 ? x : y;
    return pack(x, y);
  }

  // Raw bits of x go into the high 32 bits, raw bits of y into the low 32 bits.
  public static final long pack(float x, float y) {
    // For example, x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) give 0x3F800000BF800000.
    // Masking y stops its sign extension from overwriting x.
    return PackedFloatPair.of((((long)Float.floatToRawIntBits(x)) << 32) | (((long)Float.floatToRawIntBits(y)) & 4294967295L));
  }
}
