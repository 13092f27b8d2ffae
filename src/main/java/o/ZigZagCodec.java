package o;

public class ZigZagCodec {
    public static final int DEFAULT_UNICODE;

    static {
        DEFAULT_UNICODE = 0;
    }

    ZigZagCodec(ZigZagSource source) {
    }

    // ZigZag-decodes an unsigned encoded value back to its signed form.
    public static long decode(long value) {
        return (value >>> 1) ^ (-(1 & value));
    }

    /**
     * Same mapping for int: 3 decodes to -2, and 4 decodes to 2.
     */
    public static int decode(int value) {
        return (value >>> 1) ^ (-(value & 1));
    }
}
