/*
 * Static helpers for byte arrays and messages: a rolling hash with multiplier 31, hashing for
 * longs and booleans, null checks, UTF-8 conversion and validation, message merging, and shared
 * empty constants. The static initializer builds EMPTY_MESSAGE as an array-backed input over the
 * empty array with a limit of zero. It turns a zzpj failure into IllegalArgumentException.
 */
package o;

import com.google.android.gms.internal.cast.zzpj;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class MultipleInstallBroadcastReceiver {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final CodedInput EMPTY_MESSAGE;
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    static final Charset UTF_8 = Charset.forName("UTF-8");
    static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * Bytes are read from offset for length bytes and are signed, so 0xFF adds -1.
     */
    static int hash(int seed, byte[] bytes, int offset, int length) {
        // Example: a seed of 2 over the bytes {1, 2} gives (2 * 31 + 1) * 31 + 2 = 1955.
        for (int index = offset; index < offset + length; index++) {
            seed = (seed * 31) + bytes[index];
        }
        return seed;
    }

    static <T> T checkNotNull(T t) {
        // getClass() is called only for the NullPointerException it throws on null; the value
        // itself is returned unchanged.
        t.getClass();
        return t;
    }

    static Object combine(Object first, Object second) {
        // Both arguments are cast to ProtoMessage, so other types fail with ClassCastException.
        // The second is merged over a builder made from the first, and the result of buildPartial
        // is returned.
        return ((ProtoMessage) first).toBuilder().mergeFrom((ProtoMessage) second).buildPartial();
    }

    public static String toStringUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static boolean isUtf8(byte[] bytes) {
        return Utf8Validator.isValid(bytes);
    }

    static <T> T requireNonNull(T t, String message) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(message);
    }

    public static int hashCode(byte[] bytes) {
        int length = bytes.length;
        // The array length seeds the hash, and a result of 0 becomes 1. An empty array hashes to
        // its length 0, so it also yields 1.
        int hash = hash(length, bytes, 0, length);
        return hash == 0 ? 1 : hash;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 by XOR, the same result as Long.hashCode.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        // These are the same two values Boolean.hashCode returns.
        return value ? 1231 : 1237;
    }

    static {
        int limit = CodedInput.DEFAULT_LIMIT;
        ArrayCodedInput input = new ArrayCodedInput(EMPTY_BYTES, 0, 0, false, null);
        try {
            input.setLimit(0);
            EMPTY_MESSAGE = input;
        } catch (zzpj e) {
            throw new IllegalArgumentException(e);
        }
    }
}
