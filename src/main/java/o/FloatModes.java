package o;

public final class FloatModes {
  public static final long encode(float once, boolean clear) {
    return pack(once, clear);
  }

  // float bits in the high 32 bits, the flag in the low 32 bits
  private static final long pack(float value, boolean mode) {
    // For example, 1.0f with true packs to 0x3F80000000000001L.
    return PackedValue.of(
        ((((long)Float.floatToIntBits(value)) << 32) & 0xFFFFFFFF00000000L) | (((mode ? 1L : 0L)) & 0x00000000FFFFFFFFL));
  }
}
