package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.RandomAccess;

/**
 * Shared charsets, null checks, byte-array hashing and typed list interfaces.
 */
public final class InAppMessageBaseView {
  static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
  public interface IntList extends PrimitiveList<Integer> {}
  public interface LongList extends PrimitiveList<Long> {}
  public interface BooleanList extends PrimitiveList<Boolean> {}
  public interface FloatList extends PrimitiveList<Float> {}
  public interface DoubleList extends PrimitiveList<Double> {}
  static <T> T checkNotNull(T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }
  static <T> T checkNotNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }
  public interface EnumVerifier {
    boolean isInRange(int number);
  }
  public interface EnumConverter<T extends Internal> {
    /**
     * Returns the value for the given number.
     */
    T forNumber(int value);
  }
  public interface Internal {
    /** Returns the number of this value. */
    int getNumber();
  }
  public interface PrimitiveList<E> extends java.util.List<E>, RandomAccess {
    void makeImmutable();
    boolean isMutable();
    PrimitiveList<E> mutableCopyWithCapacity(int capacity);
  }
  /**
   * Decodes the given bytes as UTF-8.
   */
  public static String toUtf8String(byte[] bytes) {
    return new String(bytes, UTF_8);
  }
  /**
   * Helper method to get the hash code of byte[].
   */
  public static int hashCode(byte[] bytes) {
    // A null array throws NullPointerException when its length is read.
    return hashCode(bytes, 0, bytes.length);
  }
  /**
   * Helper method to generate the hash code of byte[].
   */
  static int hashCode(byte[] bytes, int offset, int length) {
    // The length is the seed. For bytes {1, 2}: 2, then 2*31+1 = 63, then 63*31+2 = 1955.
    int h = hashCodeWithSeed(length, bytes, offset, length);
    // A zero hash is reported as 1, so an empty array hashes to 1, not 0.
    return h == 0 ? 1 : h;
  }
  /**
   * Helper method to generate the hash code of byte[] given the hash of the previous value.
   */
  static int hashCodeWithSeed(int h, byte[] bytes, int offset, int length) {
    for (int i = offset; i < offset + length; ++i) {
      // Bytes are signed, so 0x80 to 0xFF lower the hash, and overflow wraps without error.
      h = h * 31 + bytes[i];
    }
    return h;
  }
  /**
   * Merges {@code other} into a copy of {@code objectValue}.
   */
  static Object combine(Object objectValue, Object other) {
    // Both arguments must be MergeableMessage, or a ClassCastException is thrown.
    return ((MergeableMessage) objectValue).toBuilder().mergeFrom((MergeableMessage) other).build();
  }
  /**
   * An empty {@code byte[]}.
   */
  public static final byte[] EMPTY_BYTES = new byte[0];
  /**
   * An empty {@code ByteBuffer}.
   */
  public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
  /**
   * This is built during class initialization, so a failure here fails the whole class.
   */
  public static final DeserializedClassDescriptor EMPTY_DESCRIPTOR = DeserializedClassDescriptor.fromBytes(EMPTY_BYTES);
  /**
   * Checks the given bytes with {@link ByteValidator}.
   */
  public static boolean isValid(byte[] input) {
    return ByteValidator.isValid(input);
  }
  public static int hashCode(long input) {
    // This folds the high 32 bits into the low ones, so 1L << 32 hashes to 1.
    return (int) (input ^ (input >>> 32));
  }
  public static int hashCode(boolean arg1) {
          // These are the same constants that Boolean.hashCode uses.
          return arg1 ? 1231 : 1237;
  }
}
