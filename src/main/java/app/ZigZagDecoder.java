/*
 * Reverses zig-zag encoding for int and long values; the constructor ignores its descriptor.
 */
package app;

public class ZigZagDecoder {
    public final static int DECODE_VERSION;

    static {
        DECODE_VERSION = 0;
    }

    ZigZagDecoder(Descriptor descriptor) {
    }

    // Zig-zag decoding: 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static int decode(int ord) {
        // Example: 3 gives 1 ^ -1 = -2.
        return (ord >>> 1) ^ -(ord & 1);
    }

    public static long decode(long ord) {
        return (ord >>> 1) ^ -(ord & 1);
    }
}
