/*
 * Converts longs in 0–255 to bytes and bytes back to unsigned ints.
 */
package o;

public final class ByteConversions {
    public static byte toByte(long j) {
        com.google.common.base.Preconditions.checkArgument((j >> 8) == 0, "out of range: %s", j);
        return (byte) j;
    }

    public static int toUnsignedInt(byte b) {
        return b & 255;
    }
}
