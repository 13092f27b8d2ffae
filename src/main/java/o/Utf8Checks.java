/*
 * Decodes UTF-8 sequences of two, three and four bytes into UTF-16 chars written into a caller's
 * array at a given index. Each decoder checks continuation bytes with isNotTrailByte and throws
 * the zzci from zzci.valueOf() on malformed, overlong or out-of-range input.
 */
package o;

import com.google.android.gms.internal.play_billing.zzci;

final class Utf8Checks {
  // Decodes a four-byte sequence into a surrogate pair at out[pos] and out[pos + 1]
  static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int pos) throws zzci {
    // The shift test rejects overlong and too-large values: lead F4 with second byte 90 gives
    // 0x40000000 >> 30 = 1, while F0 90 gives 0.
    if (isNotTrailByte(second) || (first << 28) + (second + 112) >> 30 != 0 || isNotTrailByte(third) || isNotTrailByte(fourth)) {
      throw zzci.valueOf();
    }
    int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
    // For U+1F600 the high unit is 125 + 55232 = 0xD83D and the low unit 512 + 56320 = 0xDE00, so
    // out needs room at pos + 1.
    out[pos] = (char) ((codePoint >>> 10) + 55232);
    out[pos + 1] = (char) ((codePoint & 0x3ff) + 56320);
  }

  // Rejects overlong forms and surrogate code points
  static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int pos) throws zzci {
    if (!isNotTrailByte(second)) {
      // Lead E0 needs a second byte of at least A0, or the value would fit in two bytes; lead ED
      // needs one below A0, which excludes the surrogates D800 to DFFF.
      if (first == -32) {
        if (second < -96) {
          throw zzci.valueOf();
        }
        first = -32;
      }
      if (first == -19) {
        if (second >= -96) {
          throw zzci.valueOf();
        }
        first = -19;
      }
      if (!isNotTrailByte(third)) {
        out[pos] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
        return;
      }
    }
    throw zzci.valueOf();
  }

  static void decodeTwoBytes(byte first, byte second, char[] out, int pos) throws zzci {
    // Leads C0 and C1, below -62, could only encode overlong ASCII; C3 A9 gives 3 << 6 | 0x29 =
    // 233.
    if (first < -62 || isNotTrailByte(second)) {
      throw zzci.valueOf();
    }
    out[pos] = (char) ((first & 0x1f) << 6 | second & 0x3f);
  }

  static boolean isAsciiByte(byte b) {
    if (b < 0) return false;
    return true;
  }

  /**
   * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything greater is not
   * one.
   */
  static boolean isNotTrailByte(byte b) {
    if (b > -65) return true;
    return false;
  }
}
