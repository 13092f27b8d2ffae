/*
 * Shared byte and charset helpers. They provide standard charsets, an empty byte array with a
 * buffer and an adapter built from it, null checks, UTF-8 decoding, and hash functions for byte
 * ranges, booleans and longs. The file also declares random-access list interfaces fixed to boxed
 * primitive element types and small int-based lookup interfaces.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class DrawerLayout$SavedState$1 {
    static final Charset cancelAll = Charset.forName("US-ASCII");
    public static final Charset INotificationSideChannel$Default = Charset.forName("UTF-8");
    static final Charset cancel = Charset.forName("ISO-8859-1");
    /**
     * Shared empty array. The buffer and the adapter on the next lines are built from it, and
     * static fields initialize in declaration order, so it is ready before they use it.
     */
    public static final byte[] values = new byte[0];
    public static final ByteBuffer INotificationSideChannel = ByteBuffer.wrap(DrawerLayout$SavedState$1.values);
    public static final ResourceCursorAdapter valueOf = ResourceCursorAdapter.values(DrawerLayout$SavedState$1.values);

    static <T> T INotificationSideChannel(T value) {
        // getClass() throws NullPointerException for null, which makes this a null check without a
        // message that returns the value.
        value.getClass();
        return value;
    }

    static <T> T INotificationSideChannel(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean cancel(byte[] bytes) {
        return generateActivityResultKey.cancelAll(bytes);
    }

    public static String values(byte[] bytes) {
        // Malformed UTF-8 sequences become replacement characters instead of raising an error.
        return new String(bytes, INotificationSideChannel$Default);
    }

    public static int cancelAll(byte[] bytes) {
        return INotificationSideChannel(bytes, 0, bytes.length);
    }

    // Hash of the range, seeded with its length; never returns 0.
    static int INotificationSideChannel(byte[] bytes, int offset, int length) {
        // A result of 0 is mapped to 1, so an empty range (seed 0, no bytes) yields 1.
        int hash = cancel(length, bytes, offset, length);
        return hash == 0 ? 1 : hash;
    }

    static int cancel(int hash, byte[] bytes, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            // Bytes are signed, and int overflow wraps silently. For {1, 2} with offset 0 and
            // length 2: the seed is 2, then 2*31+1 = 63, then 63*31+2 = 1955.
            hash = hash * 31 + bytes[index];
        }
        return hash;
    }

    static Object values(Object target, Object other) {
        // Both arguments must be getDialog instances, or the casts throw ClassCastException.
        return ((getDialog) target).MediaBrowserCompat().INotificationSideChannel((getDialog) other)
                .INotificationSideChannel$Stub();
    }

    public static int INotificationSideChannel(boolean value) {
        // Produces the same values as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    public static int valueOf(long value) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int) (value ^ value >>> 32);
    }

    public interface cancel extends Default<Boolean> {}

    public interface INotificationSideChannel extends Default<Double> {}

    public interface values {
        int valueOf();
    }

    public interface valueOf<T extends values> {
        T cancel(int number);
    }

    public interface cancelAll {
        boolean values(int number);
    }

    public interface notify extends Default<Float> {}

    public interface asBinder extends Default<Integer> {}

    public interface asInterface extends Default<Long> {}

    /**
     * Random-access List with three extra operations. The interfaces above fix its element type to
     * Boolean, Double, Float, Integer or Long.
     */
    public interface Default<E> extends List<E>, RandomAccess {
        boolean INotificationSideChannel();

        Default<E> cancel(int capacity);

        void values();
    }
}
