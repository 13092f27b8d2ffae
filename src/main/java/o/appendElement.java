/*
 * Reads big-endian variable-length integers whose byte count, 1 to 8, is the position of the first
 * set bit in the leading byte. state records that the leading byte was already read, so if reading
 * the rest throws, the next readVarint call reuses that byte. reset clears this record.
 */
package o;

final class appendElement {
    private static final long[] MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    private final byte[] buffer = new byte[8];
    private int length;
    private int state;

    public appendElement() {
    }

    // Returns -1 at the end of the input and -2 when the encoded length exceeds the given maximum.
    public long readVarint(parts parts, boolean z, boolean z2, int i) throws java.io.IOException {
        if (this.state == 0) {
            if (!parts.BuiltInFictitiousFunctionClassFactory(buffer, 0, 1, z)) {
                return -1L;
            }
            // For example, 0x40 matches mask 64 at index 1, giving length 2; a zero byte matches
            // no mask.
            this.length = lengthOf(buffer[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.length > i) {
            this.state = 0;
            return -2L;
        }
        if (this.length != 1) {
            parts.BuiltInFictitiousFunctionClassFactory(buffer, 1, this.length - 1);
        }
        this.state = 0;
        return readValue(buffer, this.length, z2);
    }

    public static int lengthOf(int i) {
        int i2 = 0;
        while (true) {
            long[] jArr = MASKS;
            if (i2 >= jArr.length) {
                return -1;
            }
            if ((jArr[i2] & i) != 0) {
                return i2 + 1;
            }
            i2++;
        }
    }

    public static long readValue(byte[] bArr, int i, boolean z) {
        long j = bArr[0] & 255;
        if (z) {
            // Clearing the marker bit turns the bytes 0x40 0x05 into 5 instead of 16389.
            j &= MASKS[i - 1] ^ (-1);
        }
        for (int i2 = 1; i2 < i; i2++) {
            j = (j << 8) | (bArr[i2] & 255);
        }
        return j;
    }

    public void reset() {
        this.state = 0;
        this.length = 0;
    }

    public int getLength() {
        return this.length;
    }
}
