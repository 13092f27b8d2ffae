/*
 * Reverses ZigZag encoding for int and long. For example, value 3 gives 3>>>1 = 1, XORed with
 * -(3&1) = -1, which yields -2.
 */
package o;

public class ZigZag {
    public static final int DEFAULT = 0;

    ZigZag(Frame frame) {
    }

    public static int decodeZigZag(int value) {
        return (value >>> 1) ^ (-(value & 1));
    }

    public static long decodeZigZag(long value) {
        return (value >>> 1) ^ (-(value & 1));
    }
}
