/*
 * Decodes one UTF-8 sequence of two, three or four bytes into UTF-16 chars written at out[index].
 * On malformed input it throws the exception built by zzkp.ProtoBufTypeBuilder(). Byte constants
 * are signed, so -65 is 0xBF and -32 is 0xE0.
 */
package app;

import com.google.android.gms.internal.measurement.zzkp;

final class Utf8Checks {
    static void handleFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int index) throws zzkp {
        // Besides checking the continuation bytes, the shifted sum is nonzero for overlong forms
        // and for code points above U+10FFFF.
        if (isNotTrailingByte(second) || (first << 28) + (second + 112) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw zzkp.ProtoBufTypeBuilder();
        }
        // For U+1F600, the high char is 0x7D + 0xD7C0 = 0xD83D and the low char is 0x200 + 0xDC00
        // = 0xDE00. Two slots starting at index are written.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // Splits the code point into a UTF-16 surrogate pair.
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    static void handleThreeBytes(byte first, byte second, byte third, char[] out, int index) throws zzkp {
        if (!isNotTrailingByte(second)) {
            // Rejects overlong forms after 0xE0 and surrogates after 0xED.
            if (first == -32) {
                if (second < -96) {
                    throw zzkp.ProtoBufTypeBuilder();
                }
                first = -32;
            }
            if (first == -19) {
                if (second >= -96) {
                    throw zzkp.ProtoBufTypeBuilder();
                }
                first = -19;
            }
            if (!isNotTrailingByte(third)) {
                out[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw zzkp.ProtoBufTypeBuilder();
    }

    static void handleTwoBytes(byte first, byte second, char[] out, int index) throws zzkp {
        // Leads below -62 (0xC2) are rejected, which excludes the overlong 0xC0 and 0xC1 forms.
        if (first < -62 || isNotTrailingByte(second)) {
            throw zzkp.ProtoBufTypeBuilder();
        }
        out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    static boolean isOneByte(byte bo) {
        return bo >= 0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any larger value is not
     * one.
     */
    static boolean isNotTrailingByte(byte bo) {
        return bo > -65;
    }
}
