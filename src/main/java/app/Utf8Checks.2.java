/*
 * Validates and decodes multi-byte UTF-8 sequences into UTF-16 chars. Each decoder checks its
 * bytes and writes the result into the caller's array at index. It throws the zzcq from
 * BuiltInFictitiousFunctionClassFactory on any invalid sequence.
 */
package app;

import com.google.android.gms.internal.wearable.zzcq;

final class Utf8Checks {
    // Decodes a two-byte UTF-8 sequence into chars[index].
    static void decodeTwoBytes(byte byte1, byte byte2, char[] chars, int index) throws zzcq {
        // -62 is 0xC2 as a signed byte, so leads 0xC0 and 0xC1, which would only encode overlong
        // forms, are rejected.
        if (byte1 < -62 || isNotContinuation(byte2)) {
            throw zzcq.BuiltInFictitiousFunctionClassFactory();
        }
        // Example: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
        chars[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    // Decodes a three-byte UTF-8 sequence into chars[index], rejecting overlong forms and surrogates.
    static void decodeThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzcq {
        if (!isNotContinuation(byte2)) {
            // After lead 0xE0, a second byte below 0xA0 (-96) would be overlong; after lead 0xED,
            // a second byte of 0xA0 or more would land in U+D800 to U+DFFF.
            if (byte1 == -32) {
                if (byte2 < -96) {
                    throw zzcq.BuiltInFictitiousFunctionClassFactory();
                }
                byte1 = -32;
            }
            if (byte1 == -19) {
                if (byte2 >= -96) {
                    throw zzcq.BuiltInFictitiousFunctionClassFactory();
                }
                byte1 = -19;
            }
            if (!isNotContinuation(byte3)) {
                chars[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
                return;
            }
        }
        throw zzcq.BuiltInFictitiousFunctionClassFactory();
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair at chars[index] and chars[index + 1].
    static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws zzcq {
        // The shifted sum is nonzero outside U+10000 to U+10FFFF: F0 90 gives 0 and passes, F0 8F
        // gives -1 and F4 90 gives 1, so both of those are rejected.
        if (isNotContinuation(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || isNotContinuation(byte3) || isNotContinuation(byte4)) {
            throw zzcq.BuiltInFictitiousFunctionClassFactory();
        }
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // 55232 is 0xD7C0 and 56320 is 0xDC00; U+1F600 becomes 0x7D + 0xD7C0 = 0xD83D and 0x200 +
        // 0xDC00 = 0xDE00.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65 is
     * not one.
     */
    static boolean isNotContinuation(byte b) {
        return b > -65;
    }
}
