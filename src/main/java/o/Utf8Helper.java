package o;

import com.google.android.gms.internal.wearable.zzcf;

/**
 * Decodes multi-byte UTF-8 sequences into a char array. Any malformed sequence throws what
 * zzcf.cancelAll() returns.
 */
final class Utf8Helper {

    static void decodeThreeBytes(byte first, byte second, byte third, char[] chars, int index) throws zzcf {
        // After 0xE0 the second byte must not give an overlong form, after 0xED it must not give a surrogate.
        if (isNotTrailingByte(second)
            || (first == -32 && second < -96)
            || (first == -19 && second >= -96)
            || isNotTrailingByte(third)) {
            throw zzcf.cancelAll();
        }
        // For example, E2 82 AC gives 0x2 << 12 | 0x02 << 6 | 0x2C = 0x20AC.
        chars[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
    }

    static void decodeTwoBytes(byte first, byte second, char[] chars, int index) throws zzcf {
        // Lead bytes below 0xC2 would give overlong forms.
        if (first < -62 || isNotTrailingByte(second)) {
            throw zzcf.cancelAll();
        }
        chars[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] chars, int index)
        throws zzcf {
        // The shifted sum is non-zero for overlong forms and for code points above U+10FFFF.
        if (isNotTrailingByte(second)
            || (first << 28) + (second + 112) >> 30 != 0
            || isNotTrailingByte(third)
            || isNotTrailingByte(fourth)) {
            throw zzcf.cancelAll();
        }
        // 55232 is 0xD800 minus 0x40, which folds the 0x10000 offset into the high surrogate. For
        // example, F0 9F 98 80 gives 0x1F600, which becomes D83D DE00.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // High and low surrogate of the code point.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        // Writes index + 1 as well, so the caller must leave room for two chars.
        chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    static boolean isOneByte(byte b) {
        // Non-negative signed bytes are single-byte ASCII, 0x00 to 0x7F.
        return b >= 0;
    }

    static boolean isNotTrailingByte(byte b) {
        // Trailing bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65 is
        // not one.
        return b > -65;
    }
}
