/*
 * Writes a slice of a byte array, starting at start and count bytes long, as 8-bit values after a
 * header made of a 5-bit 31 marker and a length. toString shows the slice as its inclusive first
 * and last index.
 */
package o;

final class BitRangeEncoding extends EncodingToken {
    private final int start;
    private final int count;

    BitRangeEncoding(EncodingToken previous, int start, int count) {
        super(previous);
        this.start = start;
        this.count = count;
    }

    @Override
    public void write(BitBuffer bits, byte[] text) {
        int length = this.count;
        for (int index = 0; index < length; index++) {
            // The header form depends on count: above 62 it holds count-31 in 16 bits; otherwise a
            // second header at index 31 splits the run, so for 40 bytes the lengths are 31, then
            // 9.
            if (index == 0 || (index == 31 && length <= 62)) {
                bits.appendBits(31, 5);
                if (length > 62) {
                    bits.appendBits(length - 31, 16);
                } else if (index == 0) {
                    bits.appendBits(Math.min(length, 31), 5);
                } else {
                    bits.appendBits(length - 31, 5);
                }
            }
            bits.appendBits(text[this.start + index], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + this.start + "::" + ((this.start + this.count) - 1) + ">";
    }
}
