package o;

/**
 * Codabar symbol tables (characters, bar/space patterns, start/stop characters) and the
 * buffers used while reading a symbol.
 */
public final class CodabarCodec extends BarcodeReader {

  /**
   * Each character's index matches its entry in PATTERNS, so both arrays must stay the same length
   * of 20.
   */
  static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
  static final int[] PATTERNS = {
          0x03, 0x06, 0x09, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48, 0x0c, 0x18,
          0x45, 0x51, 0x54, 0x15, 0x1A, 0x29, 0x0B, 0x0E
  };

  private static final char[] START_STOP_CHARS = {'A', 'B', 'C', 'D'};

  private final StringBuilder builder = new StringBuilder(20);
  private int[] widths = new int[80];
  private int position = 0;

  /**
   * Linear search; a null array yields false instead of throwing.
   */
  static boolean contains(char[] array, char key) {
    if (array != null) {
      for (char c : array) {
        if (c == key) {
          return true;
        }
      }
    }
    return false;
  }
}
