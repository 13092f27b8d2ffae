// Stand-in for the ANT+ library's (antlib) com.dsi.ant.message.MessageUtils, which no reachable
// registry serves. Only the byte helpers that the project's ANT message classes call; numbers are
// read and written little-endian, as the callers' offsets (lowest byte first) assume.
package com.dsi.ant.message;

public final class MessageUtils {
    private MessageUtils() {
    }

    /** Unsigned value of the byte at offset. */
    public static int numberFromByte(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    /** Unsigned little-endian value of size bytes starting at offset. */
    public static long numberFromBytes(byte[] data, int offset, int size) {
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /** The bits of the byte at offset selected by mask, shifted right by shift. */
    public static int numberFromBits(byte[] data, int offset, int mask, int shift) {
        return (numberFromByte(data, offset) & mask) >> shift;
    }

    public static boolean isFlagSet(int flag, int value) {
        return (value & flag) == flag;
    }

    public static boolean isFlagSet(int flag, byte[] data, int offset) {
        return isFlagSet(flag, numberFromByte(data, offset));
    }

    /** Writes one byte at offset. */
    public static void placeInArray(int value, byte[] data, int offset) {
        placeInArray(value, data, 1, offset);
    }

    /** Writes value little-endian into size bytes starting at offset. */
    public static void placeInArray(long value, byte[] data, int size, int offset) {
        for (int i = 0; i < size; i++) {
            data[offset + i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
    }
}
