/*
 * Decodes zigzag-encoded numbers back to signed values; for example, 3 gives -2 and 4 gives 2.
 */
package app;

public class ZigZag {
    public static final int ZERO = 0;

    ZigZag(ByteInput bytes) {
    }

    public static int decodeInt(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeLong(long n) {
        return (n >>> 1) ^ (-(1 & n));
    }
}
