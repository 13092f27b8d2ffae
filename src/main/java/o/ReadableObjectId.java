/*
 * Encodes bytes as unwrapped, unpadded URL-safe Base64; null input returns null.
 */
package o;

import android.util.Base64;

public final class ReadableObjectId {
    public static String encode(byte b[]) {
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return b == null ? null : Base64.encodeToString(b, 11);
    }
}
