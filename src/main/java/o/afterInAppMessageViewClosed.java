/*
 * Decodes two-, three- and four-byte UTF-8 sequences from signed bytes into UTF-16 chars at a
 * caller-given index, throwing zzkp on malformed input.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

final class afterInAppMessageViewClosed {
    // Decodes a two-byte UTF-8 sequence into out[index].
    static void decodeTwoBytes(byte first, byte second, char[] out, int index) throws zzkp {
        // -62 is 0xC2 as a signed byte, so leads 0xC0 and 0xC1 (overlong forms) and continuation
        // bytes are rejected.
        if (first < -62 || isNotContinuation(second)) {
            throw zzkp.cancelAll();
        }
        // For 0xC3 0xA9: 3 << 6 = 192, plus 0x29 = 41, giving 233 (é).
        out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair at out[index] and out[index + 1].
    static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int index)
            throws zzkp {
        // The shifted sum is nonzero when the lead and second byte give an overlong form or a code
        // point above U+10FFFF.
        if (isNotContinuation(second) || (first << 28) + (second + 112) >> 30 != 0 || isNotContinuation(third)
                || isNotContinuation(fourth)) {
            throw zzkp.cancelAll();
        }
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // 55232 is 0xD800 minus 0x40, folding the 0x10000 offset in; U+1F600 gives 125 + 55232 =
        // 0xD83D and 0x200 + 0xDC00 = 0xDE00.
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence into out[index], rejecting overlong forms and surrogates.
    static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int index) throws zzkp {
        if (!isNotContinuation(second)) {
            // After lead 0xE0 the second byte must be at least 0xA0 to avoid an overlong form;
            // after 0xED it must be below 0xA0, or the result would be a surrogate.
            if (first == -32) {
                if (second < -96) {
                    throw zzkp.cancelAll();
                }
                first = -32;
            }
            if (first == -19) {
                if (second >= -96) {
                    throw zzkp.cancelAll();
                }
                first = -19;
            }
            if (!isNotContinuation(third)) {
                out[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw zzkp.cancelAll();
    }

    static boolean isSingleByte(byte b) {
        return b >= 0;
    }

    static boolean isNotContinuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 when signed.
        return b > -65;
    }
}
