/*
 * Packs three 8-bit values into the low 24 bits of an int, and reads each one back by shifting and
 * masking.
 */
package app;

public final class BitPacking {
  /**
   * Arguments should lie in 0 to 255 because they are not masked, so a larger value spills into
   * the next field. For example, pack(1, 2, 3) gives 0x030201 = 197121, and byte1 of that returns
   * 2.
   */
  public static final int pack(int byte0, int byte1, int byte2) {
    return packInternal(byte0, byte1, byte2);
  }

  public static final int byte0(int x) {
    return extractByte0(x);
  }

  public static final int byte2(int x) {
    return extractByte2(x);
  }

  public static final int byte1(int x) {
    return extractByte1(x);
  }

  private static final int extractByte1(int x) {
    return x >> 8 & 255;
  }

  private static final int extractByte2(int x) {
    return x >> 16 & 255;
  }

  private static final int packInternal(int byte0, int byte1, int byte2) {
    return byte0 | byte1 << 8 | byte2 << 16;
  }

  private static final int extractByte0(int x) {
    return x & 255;
  }
}
