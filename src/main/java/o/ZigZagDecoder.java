/*
 * Decodes zigzag-encoded ints and longs back to signed values using (n >>> 1) ^ -(n & 1). For
 * example, 3 decodes to 1 ^ -1 = -2, and 4 decodes to 2 ^ 0 = 2.
 */
package o;

public class ZigZagDecoder {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    ZigZagDecoder(DecoderConfig config) {
    }

    public static int decode(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }

    public static long decode(long j) {
        return (j >>> 1) ^ (-(1 & j));
    }
}
