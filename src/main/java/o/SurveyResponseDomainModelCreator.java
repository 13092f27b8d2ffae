/*
 * Holds shared byte and text helpers: cached UTF-8, US-ASCII and ISO-8859-1 charsets, an empty
 * byte array, buffer and input source, null checks, and hash functions for byte arrays, longs and
 * booleans. The static block builds the empty input source once, with a limit of zero.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class SurveyResponseDomainModelCreator {
    static final Charset ASCII;
    public static final ByteInputSource EMPTY_SOURCE;
    static final Charset LATIN1;
    static final Charset UTF8;
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Wraps EMPTY_BYTES, so the buffer has zero capacity and shares that array.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    static {
        UTF8 = Charset.forName("UTF-8");
        ASCII = Charset.forName("US-ASCII");
        LATIN1 = Charset.forName("ISO-8859-1");
        int defaultLimit = ByteInputSource.defaultLimit;
        ArrayByteInputSource source = new ArrayByteInputSource(EMPTY_BYTES, 0, 0, false, null);
        try {
            // The checked zzkp is turned into an unchecked exception; if it is thrown from this
            // static block, the class fails to initialize.
            source.applyLimit(0);
        } catch (zzkp e) {
            throw new java.lang.IllegalArgumentException(e);
        }
        EMPTY_SOURCE = source;
    }

    static Object requireObject(Object obj) {
        // getClass throws NullPointerException on null, so this serves as a null check that
        // returns its argument.
        obj.getClass();
        return obj;
    }

    public static int hashOf(byte[] bArr) {
        // The hash is seeded with the array length.
        int hash = hash(bArr.length, bArr, 0, bArr.length);
        // A hash of 0 is never returned; an empty array hashes to its seed 0 and so yields 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    static int hash(int i, byte[] bArr, int i2, int i3) {
        // Polynomial hash with multiplier 31 over the bytes at index i2 up to i2+i3, adding bytes
        // as signed values and letting int overflow wrap; seed 1 over {2} gives 33.
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    static Object requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
        return obj;
    }

    public static boolean decodeBoolean(byte[] bArr) {
        return WearOsHeartRateSource.isValid(bArr);
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF8);
    }

    public static int longHash(long j) {
        // XORs the high 32 bits into the low 32 bits, the same folding Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }

    public static int booleanHash(boolean z) {
        // These are the same constants Boolean.hashCode uses.
        return z ? 1231 : 1237;
    }
}
