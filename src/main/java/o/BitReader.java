/*
 * Reads bit fields from a byte array, least significant bit first, tracking a byte index and a bit
 * offset within that byte. readBoolean and readBits read from the array first and then advance
 * through skipBits, which checks the new position.
 */
package o;

@Deprecated
public final class BitReader {
    private final byte[] data;
    private final int length;
    private int bitOffset;
    private int bytePos;

    public BitReader(byte[] bArr) {
        this.data = bArr;
        this.length = bArr.length;
    }

    public final boolean readBoolean() {
        boolean z = ((data[bytePos] & 0xff) >> bitOffset & 1) == 1;
        skipBits(1);
        return z;
    }

    public final int readBits(int i) {
        int bytePos = this.bytePos;
        // Bits left in the current byte cap the first chunk. For example, at offset 3 a 10-bit
        // read takes 5 bits here, then 8 from the next byte, and the final mask keeps the low 10.
        int bitsRead = Math.min(i, 8 - bitOffset);
        byte[] data = this.data;
        int nextByte = bytePos + 1;
        int value = (data[bytePos] & 0xff) >> bitOffset & 255 >> 8 - bitsRead;
        while (bitsRead < i) {
            value |= (this.data[nextByte] & 0xff) << bitsRead;
            bitsRead += 8;
            nextByte++;
        }
        skipBits(i);
        return -1 >>> 32 - i & value;
    }

    public final void skipBits(int i) {
        int i2 = i / 8;
        this.bytePos += i2;
        this.bitOffset += i - (i2 * 8);
        int i3 = this.bitOffset;
        if (i3 > 7) {
            this.bytePos++;
            this.bitOffset = i3 - 8;
        }
        checkBounds();
    }

    public final int getBitPosition() {
        return (this.bytePos * 8) + this.bitOffset;
    }

    private void checkBounds() {
        boolean z;
        int i2 = this.bytePos;
        if (i2 >= 0) {
            int i = this.length;
            // The end of the array is a valid position only at bit offset 0.
            z = i2 < i || (i2 == i && this.bitOffset == 0);
        } else {
            z = false;
        }
        CountingMemoryCacheEntry.checkState(z);
    }
}
