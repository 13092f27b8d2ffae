package o;

/**
 * computesToZero is true when compute, seeded with 0, returns 0.
 */
abstract class ByteRangeCheck {
    abstract int compute(int initial, byte[] data, int offset, int length);

    // Always starts at index 0; the offset argument is not used.
    final boolean computesToZero(byte[] data, int offset, int length) {
        return compute(0, data, 0, length) == 0;
    }
}
