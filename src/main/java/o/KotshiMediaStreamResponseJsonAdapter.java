/*
 * Gathers shared constants and small static helpers: three named charsets, UTF-8 decoding of byte
 * arrays, a null check that returns its argument, hash helpers, and a shared empty byte array,
 * buffer and decoder. The decoder is built once in the static initializer over the empty array,
 * with a limit pushed at zero.
 */
package o;

import com.google.android.gms.internal.play_billing.zzff;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class KotshiMediaStreamResponseJsonAdapter {
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    /**
     * Returns the argument unchanged so it can be used inline; null throws NullPointerException
     * with the name as its message.
     */
    static Object checkNotNull(Object obj, String name) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(name);
    }

    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * Folds the bytes into the seed with multiplier 31; bytes are signed, so values above 127 add
     * negatively. Seed 1 with bytes {1,2} gives 1*31+1 = 32, then 32*31+2 = 994.
     */
    static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final InputDecoder DEFAULT_INSTANCE;

    static {
        int i = InputDecoder.DEFAULT_LIMIT;
        ClassDetailSection section = new ClassDetailSection(EMPTY_BYTES, 0, 0, false, null);
        try {
            section.pushLimit(0);
        } catch (zzff e) {
            // The checked exception from pushLimit is rethrown unchecked so the static initializer
            // can propagate it.
            throw new IllegalArgumentException(e);
        }
        DEFAULT_INSTANCE = section;
    }
}
