/*
 * Converts a byte array to a String using UTF-8, passing a null array through as null.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Utf8Decoder {
    private static String decode(byte[] bArr, Charset charset) {
        if (bArr == null) {
            return null;
        }
        // Malformed byte sequences are replaced with the charset's replacement character, never an
        // exception.
        return new String(bArr, charset);
    }

    public static String toUtf8String(byte[] bArr) {
        return decode(bArr, StandardCharsets.UTF_8);
    }
}
