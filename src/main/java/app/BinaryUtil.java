/*
 * Gathers shared constants and small static helpers for byte data: charsets, empty byte array,
 * buffer and reader constants, null checks, UTF-8 decoding, a well-formedness check handed to
 * ByteValidator, and hash functions for byte ranges, longs and booleans. It also declares list
 * interfaces that can be locked and resized, and interfaces for values identified by an int number
 * and for lookups over them. hashBytes goes through hashRange, which seeds partialHash with the
 * range length.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class BinaryUtil {
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final ByteReader EMPTY_READER = ByteReader.of(EMPTY_BYTES);

    public interface BooleanValues extends ValueList<Boolean> {
    }

    public interface NumberedValue {
        int number();
    }

    public interface NumberCheck {
        boolean accepts(int i);
    }

    public interface FloatValues extends ValueList<Float> {
    }

    public interface IntValues extends ValueList<Integer> {
    }

    public interface DoubleValues extends ValueList<Double> {
    }

    public interface NumberedValueLookup<T extends NumberedValue> {
        T findByNumber(int i);
    }

    public interface LongValues extends ValueList<Long> {
    }

    /**
     * Random-access list contract that can be locked against change, queried for that state, and
     * resized into a list of the given size.
     */
    public interface ValueList<E> extends List<E>, RandomAccess {
        void lock();

        boolean isUnlocked();

        ValueList<E> resize(int i);
    }

    static <T> T checkNotNull(T value) {
        // Calling getClass on null throws NullPointerException, so null is rejected without a
        // branch or a message.
        value.getClass();
        return value;
    }

    static <T> T checkNotNullWithMessage(T value, String message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }

    public static boolean isValidBytes(byte[] bytes) {
        return ByteValidator.isWellFormed(bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    public static int hashBytes(byte[] bytes) {
        return hashRange(bytes, 0, bytes.length);
    }

    // Zero is reserved, so a zero hash is reported as 1.
    static int hashRange(byte[] bytes, int offset, int length) {
        // The length is the seed, so for bytes {1, 2} the hash is (2*31+1)*31+2 = 1955.
        int hash = partialHash(length, bytes, offset, length);
        return hash == 0 ? 1 : hash;
    }

    static int partialHash(int seed, byte[] bytes, int offset, int length) {
        int hash = seed;
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so values from 0x80 up subtract from the hash, and overflow wraps
            // without error.
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    static Object mergeObjects(Object target, Object source) {
        // Both arguments must implement MergeableValue or the casts throw ClassCastException; the
        // result is whatever the target's builder builds after merging the source in.
        return ((MergeableValue) target).toBuilder().mergeFrom((MergeableValue) source).build();
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32, as Long.hashCode does; for example 1L << 32
        // hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        // Same constants as Boolean.hashCode, so results agree with boxed booleans.
        return value ? 1231 : 1237;
    }
}
