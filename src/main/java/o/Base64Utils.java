/*
 * Encodes a byte array as URL-safe Base64 text with no padding or line breaks, and returns null
 * for null input.
 */
package o;

import android.util.Base64;

public final class Base64Utils {
    // Flags 11: NO_PADDING | NO_WRAP | URL_SAFE
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }
}
