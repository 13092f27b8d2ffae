package o;

import com.google.android.gms.internal.measurement.zzkp;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BrazeFunctionNotImplemented {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final isPushDeepLinkBackStackActivityEnabled EMPTY_ENABLED;
    static final Charset ISO_8859_1;
    static final Charset US_ASCII;
    static final Charset UTF_8;

    static {
        US_ASCII = Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        // Shared empty input over zero bytes. A zzkp here becomes an IllegalArgumentException and
        // fails class initialisation.
        isFirebaseMessagingServiceOnNewTokenRegistrationEnabled enabled = new isFirebaseMessagingServiceOnNewTokenRegistrationEnabled(EMPTY_BYTES, 0, 0, false, null);
        try {
            enabled.cancelAll(0);
        } catch (zzkp e) {
            throw new IllegalArgumentException(e);
        }
        EMPTY_ENABLED = enabled;
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static int hashCodeOf(byte[] bytes) {
        int length = bytes.length;
        int hash = hash(length, bytes, 0, length);
        // This method never returns 0. An empty array seeds with length 0, the loop adds nothing,
        // and the result is 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    static int hash(int hash, byte[] bytes, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            // Overflow wraps silently, and bytes are signed. For example, {1} seeded with length 1
            // gives 1*31+1 = 32, while byte 0xFF adds -1.
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }

    public static boolean isValid(byte[] bytes) {
        return onInAppMessageDismissed.INotificationSideChannel(bytes);
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, so 1L<<32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        // Same constants as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    static Object checkNotNull(Object obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    static Object checkObject(Object obj) {
        // getClass() throws NullPointerException for null, with no message.
        obj.getClass();
        return obj;
    }
}
