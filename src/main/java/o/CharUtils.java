/*
 * Small char helpers: a range-checked narrowing from long, a linear membership search, and
 * building a char from two bytes.
 */
package o;

public final class CharUtils {
  public static char toChar(long value) {
    // The cast keeps the low 16 bits; 65536 becomes 0, which differs from the input, so Guava's
    // check throws IllegalArgumentException.
    char result = (char) value;
    com.google.common.base.Preconditions.checkArgument(
        result == value, "Out of range: %s", value);
    return result;
  }

  public static boolean contains(char[] array, char target) {
    for (char value : array) {
      if (value == target) {
        return true;
      }
    }
    return false;
  }

  public static char bytesToChar(byte high, byte low) {
    // Masking stops sign extension: high 0x01 with low (byte) 0xFF gives 0x01FF, not 0xFFFF.
    return (char) ((high << 8) | (low & 0xFF));
  }
}
