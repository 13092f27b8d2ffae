/*
 * Builds a one-dimensional row of on/off modules: append writes runs of equal values at an
 * advancing position, and expand scales the whole row horizontally by repeating each stored value
 * factor times.
 */
package o;

final class BarcodeRow {
    /**
     * One byte per module, 1 for set and 0 for clear; the length is fixed by the constructor's
     * capacity.
     */
    private final byte[] bits;
    /**
     * Index of the next module append writes; it only moves forward.
     */
    private int position;

    BarcodeRow(int capacity) {
        this.bits = new byte[capacity];
        this.position = 0;
    }

    private void setBit(int bit, boolean value) {
        this.bits[bit] = (byte) (value ? 1 : 0);
    }

    /**
     * Writes count copies of value starting at position; a count of 0 writes nothing, and running
     * past capacity throws ArrayIndexOutOfBoundsException at the array write.
     */
    void append(boolean value, int count) {
        for (int i = 0; i < count; ++i) {
            this.setBit(this.position++, value);
        }
    }

    /**
     * Covers the full capacity, so modules never appended come out as 0.
     */
    byte[] expand(int factor) {
        int length = this.bits.length * factor;
        byte[] result = new byte[length];

        for (int i = 0; i < length; ++i) {
            // i / factor maps an output index to its source module: with factor 3, outputs 0..2
            // copy bits[0] and outputs 3..5 copy bits[1]. A factor of 0 yields an empty array.
            result[i] = this.bits[i / factor];
        }

        return result;
    }
}
