/*
 * Reads and writes bit fields in a byte array, most significant bit first, tracking a cursor as a
 * byte index plus a bit offset within that byte. Bit reads, skips and writes move the cursor
 * across byte boundaries. Byte-level reads and skips, and getBytePosition(), require the cursor to
 * sit on a byte boundary, which alignToByte() can establish. After each move, checkBounds() passes
 * Checks.checkState whether the cursor lies within limit; sitting exactly at the end counts as
 * within. reset() swaps in a new array and rewinds the cursor.
 */
package o;

import java.nio.charset.Charset;

public final class BitBuffer {
    /**
     * Bits already consumed in the current byte, kept in 0..7 once a move completes. Offset 0 is
     * the byte's 0x80 bit.
     */
    private int bitOffset;
    private int bytePos;
    public byte[] buffer;
    /**
     * Number of valid bytes in buffer, which may be fewer than buffer.length.
     */
    private int limit;

    /**
     * Starts on an empty array with limit 0, so no bit is available until reset() supplies data.
     */
    public BitBuffer() {
        this.buffer = BitUtils.EMPTY_BYTE_ARRAY;
    }

    public BitBuffer(byte[] buffer) {
        this(buffer, buffer.length);
    }

    public BitBuffer(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void reset(byte[] buffer) {
        reset(buffer, buffer.length);
    }

    public void reset(ByteSource parsableByteArray) {
        reset(parsableByteArray.getData(), parsableByteArray.limit());
        // Carries the source's byte position over as a bit position, e.g. byte 3 becomes bit 24.
        setBitPosition(parsableByteArray.getPosition() * 8);
    }

    public int getBytePosition() {
        Checks.checkState(this.bitOffset == 0);
        return this.bytePos;
    }

    /**
     * Splits a bit index into byte and bit parts, e.g. 13 gives bytePos 1 and bitOffset 5.
     */
    public void setBitPosition(int position) {
        this.bytePos = position / 8;
        this.bitOffset = position - (this.bytePos * 8);
        checkBounds();
    }

    public void advanceBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    /**
     * Adds the whole bytes first, then the leftover bits, carrying into the next byte when the
     * offset passes 7. From offset 6, skipping 13 bits adds one byte and makes the offset 11,
     * which normalises to two bytes on and offset 3.
     */
    public void skipBits(int n) {
        int bytes = n / 8;
        this.bytePos += bytes;
        this.bitOffset += n - (bytes * 8);
        if (this.bitOffset > 7) {
            this.bytePos++;
            this.bitOffset -= 8;
        }
        checkBounds();
    }

    public boolean readBoolean() {
        boolean returnValue = (this.buffer[this.bytePos] & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return returnValue;
    }

    /**
     * Returns the next n bits as the low bits of an int. For offset 4 and n 12, the offset becomes
     * 16, the loop takes byte 0 shifted left by 8 and leaves offset 8, and the final byte supplies
     * all 8 bits; the mask 0xFFF then keeps just the 12 bits. n of 0 returns early because the
     * mask shift would be 32, which Java treats as 0 and so keeps every bit.
     */
    public int readBits(int n) {
        if (n == 0) {
            return 0;
        }
        int returnValue = 0;
        this.bitOffset += n;
        while (true) {
            int i = this.bitOffset;
            if (i <= 8) {
                break;
            }
            int i2 = i - 8;
            this.bitOffset = i2;
            returnValue |= (this.buffer[this.bytePos] & 255) << i2;
            this.bytePos++;
        }
        int tmpByte = this.buffer[this.bytePos];
        int i3 = this.bitOffset;
        // An offset of exactly 8 means the last byte was fully consumed, so the cursor moves to
        // the next byte before the bounds check.
        if (i3 == 8) {
            this.bitOffset = 0;
            this.bytePos++;
        }
        checkBounds();
        return (-1 >>> (32 - n)) & (returnValue | ((tmpByte & 255) >> (8 - i3)));
    }

    /**
     * Wider values are read as a high part of n-32 bits followed by a low 32-bit part, and both
     * parts go to BitUtils.toLong.
     */
    public long readLong(int n) {
        if (n <= 32) {
            int readBits = readBits(n);
            return ((Long) BitUtils.invoke(new Object[]{Integer.valueOf(readBits)}, -1063010205, 1063010220, readBits)).longValue();
        }
        return BitUtils.toLong(readBits(n - 32), readBits(32));
    }

    /**
     * Copies n bits into buffer starting at index offset. Each full byte joins the rest of the
     * current source byte with the top bits of the next one. The last n&7 bits land in the high
     * bits of buffer[maxIndex] while its low bits are kept, so n of 20 fills two bytes and the top
     * nibble of a third.
     */
    public void readBits(byte[] buffer, int offset, int n) {
        int maxIndex = (n >> 3) + offset;
        int index = offset;
        while (index < maxIndex) {
            byte[] data = this.buffer;
            int pos = this.bytePos;
            this.bytePos = pos + 1;
            buffer[index] = (byte) (data[pos] << this.bitOffset);
            buffer[index] = (byte) (((255 & data[this.bytePos]) >> (8 - this.bitOffset)) | buffer[index]);
            index++;
        }
        int remainingBits = n & 7;
        if (remainingBits != 0) {
            buffer[maxIndex] = (byte) (buffer[maxIndex] & (255 >> remainingBits));
            int shift = this.bitOffset;
            if (shift + remainingBits > 8) {
                buffer[maxIndex] = (byte) (((buffer[maxIndex] & 255) << shift >> shift) | ((this.buffer[this.bytePos] & 255) << this.bitOffset));
                this.bytePos++;
                this.bitOffset -= 8;
            }
            this.bitOffset += remainingBits;
            byte tmpByte = this.buffer[this.bytePos];
            int i3 = 8 - remainingBits;
            buffer[maxIndex] = (byte) (buffer[maxIndex] | (((byte) ((255 & tmpByte) >> (8 - this.bitOffset))) << i3));
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.bytePos++;
            }
            checkBounds();
        }
    }

    /**
     * Does nothing when already aligned; otherwise drops the rest of the current byte.
     */
    public void alignToByte() {
        if (this.bitOffset != 0) {
            this.bitOffset = 0;
            this.bytePos++;
            checkBounds();
        }
    }

    public void readBytes(byte[] buffer, int offset, int limit) {
        Checks.checkState(this.bitOffset == 0);
        System.arraycopy(this.buffer, this.bytePos, buffer, offset, limit);
        this.bytePos += limit;
        checkBounds();
    }

    public void skipBytes(int n) {
        boolean aligned = true;
        if (this.bitOffset != 0) {
            aligned = false;
        }
        Checks.checkState(aligned);
        this.bytePos += n;
        checkBounds();
    }

    public String readString(int length, Charset encoding) {
        byte[] stringBytes = new byte[length];
        readBytes(stringBytes, 0, length);
        return new String(stringBytes, encoding);
    }

    /**
     * Overwrites numBits bits at the cursor with the low bits of value and leaves the surrounding
     * bits untouched. The first byte gets as many bits as fit after the offset, full middle bytes
     * follow, and the last byte takes the remainder in its high bits. For example, offset 3 and 10
     * bits put 5 bits in the low end of the current byte and 5 in the top of the next, leaving the
     * cursor one byte on at offset 5.
     */
    public void writeBits(int value, int numBits) {
        if (numBits < 32) {
            value &= (1 << numBits) - 1;
        }
        int firstByteReminderBits = Math.min(8 - this.bitOffset, numBits);
        int firstByteShift = (8 - this.bitOffset) - firstByteReminderBits;
        int flag = (1 << firstByteShift) - 1;
        byte[] data = this.buffer;
        int pos = this.bytePos;
        // 0xFF00 shifted right by the offset keeps, in its low byte, the bits before the cursor,
        // and flag keeps the bits after the field, so only the field's slot is cleared.
        data[pos] = (byte) (((65280 >> this.bitOffset) | flag) & data[pos]);
        int firstByteInputBits = numBits - firstByteReminderBits;
        byte[] data2 = this.buffer;
        int pos2 = this.bytePos;
        data2[pos2] = (byte) (data2[pos2] | ((value >>> firstByteInputBits) << firstByteShift));
        int remainingBitsToWrite = firstByteInputBits;
        int currentByteIndex = this.bytePos + 1;
        while (remainingBitsToWrite > 8) {
            this.buffer[currentByteIndex] = (byte) (value >>> (remainingBitsToWrite - 8));
            currentByteIndex++;
            remainingBitsToWrite -= 8;
        }
        int lastByteShift = 8 - remainingBitsToWrite;
        byte[] lastData = this.buffer;
        lastData[currentByteIndex] = (byte) (lastData[currentByteIndex] & ((1 << lastByteShift) - 1));
        byte[] lastData2 = this.buffer;
        lastData2[currentByteIndex] = (byte) (((((1 << remainingBitsToWrite) - 1) & value) << lastByteShift) | lastData2[currentByteIndex]);
        skipBits(numBits);
        checkBounds();
    }

    private void checkBounds() {
        boolean inBounds = false;
        int i = this.bytePos;
        if ((i >= 0) && (i < this.limit || (i == this.limit && this.bitOffset == 0))) {
            inBounds = true;
        }
        Checks.checkState(inBounds);
    }

    public void reset(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.bytePos = 0;
        this.bitOffset = 0;
        this.limit = limit;
    }

    public int getPosition() {
        return (this.bytePos * 8) + this.bitOffset;
    }

    /**
     * Counts the bits left before limit, e.g. limit 4, byte 1 and offset 3 give 32 - 8 - 3 = 21.
     */
    public int getRemaining() {
        return ((this.limit - this.bytePos) * 8) - this.bitOffset;
    }
}
