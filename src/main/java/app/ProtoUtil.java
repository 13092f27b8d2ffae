/*
 * Shared constants and helpers for protobuf-style decoding: charsets, an empty byte array and
 * buffer, hashing and null checks. The static initializer builds DEFAULT_INSTANCE as an empty
 * ArrayCodedInput with a limit of 0.
 */
package app;

import com.google.android.gms.internal.wearable.zzcq;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final CodedInput DEFAULT_INSTANCE;
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Wraps the shared EMPTY_BYTES array, so the buffer has zero capacity.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /**
     * Folds bytes[offset, offset+length) into h as h*31+b. For h=1 and bytes {2,3}, this gives 33
     * and then 1026. Bytes are signed, so values above 127 add negative amounts.
     */
    static int hash(int h, byte[] bytes, int offset, int length) {
        int i = offset;
        while (i < offset + length) {
            h = (h * 31) + bytes[i];
            i++;
        }
        return h;
    }

    public static int hashBoolean(boolean value) {
        // These are the same constants that Boolean.hashCode uses.
        return value ? 1231 : 1237;
    }

    static Object requireMessage(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        // The given string becomes the exception message.
        throw new NullPointerException(str);
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    static {
        // Reading the field makes sure CodedInput is initialized first.
        int i = CodedInput.DEFAULT_LIMIT;
        ArrayCodedInput emptyInput = new ArrayCodedInput(EMPTY_BYTES, 0, 0, false, null);
        try {
            emptyInput.applyLimit(0);
        } catch (zzcq e) {
            throw new IllegalArgumentException(e);
        }
        DEFAULT_INSTANCE = emptyInput;
    }
}
