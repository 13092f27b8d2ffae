/*
 * Reads values from a byte array least significant bit first, tracking a byte index and a bit
 * index within that byte. readBoolean and readBits extract bits at the current position, then
 * advance through skipBits, which checks the new position against the array length.
 */
package o;

public final class DeepLinkResultStatus {
    private final byte[] data;
    private final int length;
    private int bitPosition;
    private int bytePosition;

    public DeepLinkResultStatus(byte[] data) {
        this.data = data;
        this.length = this.data.length;
    }

    public boolean readBoolean() {
        boolean result = ((this.data[this.bytePosition] & 255) >> this.bitPosition & 1) == 1;
        skipBits(1);
        return result;
    }

    public int readBits(int numBits) {
        int currentByte = this.bytePosition;
        // The first byte supplies at most its remaining bits; e.g. at bitPosition 5, reading 6
        // bits takes 3 bits from this byte, ORs in the next byte shifted left by 3, and the final
        // mask keeps only the low 6 bits.
        int numBitsFirstByte = Math.min(numBits, 8 - this.bitPosition);
        byte[] bArr = this.data;
        int currentByte2 = currentByte + 1;
        int returnValue2 = ((bArr[currentByte] & 255) >> this.bitPosition) & (255 >> (8 - numBitsFirstByte));
        int numBitsRead = numBitsFirstByte;
        while (true) {
            if (numBitsRead >= numBits) {
                break;
            }
            returnValue2 |= (this.data[currentByte2] & 255) << numBitsRead;
            numBitsRead += 8;
            currentByte2++;
        }
        skipBits(numBits);
        int reservedBitsMask = -1 >>> (32 - numBits);
        return returnValue2 & reservedBitsMask;
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        this.bytePosition += numBytes;
        this.bitPosition += numBits - (numBytes * 8);
        int i = this.bitPosition;
        if (i > 7) {
            this.bytePosition++;
            this.bitPosition = i - 8;
        }
        checkInBounds();
    }

    private void checkInBounds() {
        boolean inBounds;
        int i = this.bytePosition;
        boolean valid = false;
        // A position equal to length is valid only at bit 0, meaning every byte has been consumed
        // exactly.
        if ((i >= 0) && (i < this.length || (i == this.length && this.bitPosition == 0))) {
            valid = true;
        }
        if (valid) {
            inBounds = true;
        } else {
            inBounds = false;
        }
        CountingMemoryCacheEntry.checkState(inBounds);
    }

    public int getBitOffset() {
        return (this.bytePosition * 8) + this.bitPosition;
    }
}
