/*
 * Reads the wrapped stream in 8-byte blocks, passes selected blocks through processBlock with the
 * clamped round count and the key schedule, and hands out the resulting bytes. fill() is the only
 * place a new block is loaded: read(), read(byte[],int,int) and available() call it first, and
 * skip() goes through read(). It keeps one byte of lookahead in nextHeader so it can tell when a
 * block is the last one and trim its padding. In mode 2 each transformed block is chained to the
 * previous raw block, as in CBC decryption.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private byte[] block;
    private int blockCounter = 1;
    private int blockLength;
    private int blockPos;
    private final int maxCount;
    private int mode;
    /**
     * MAX_VALUE means no lookahead byte has been read yet; InputStream.read returns only -1 to
     * 255, so it cannot clash with data.
     */
    private int nextHeader = Integer.MAX_VALUE;
    private final int period;
    private final int rounds;
    private KeySchedule engine;
    private byte[] iv;
    private byte[] savedBlock;
    private int[] work;

    @Override
    public boolean markSupported() {
        return false;
    }

    public BlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2) throws IOException {
        this(inputStream, iArr, bArr, i, z, i2, 100, 100);
    }

    public BlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2, int i3, int i4) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // Rounds are clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(i, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.work = new int[2];
        // Starting at 8 marks the empty block as used up, so the first read makes fill() load a
        // block.
        this.blockPos = 8;
        this.blockLength = 8;
        this.mode = i2;
        if (i2 == 2) {
            // Only mode 2 copies the IV, so bArr must then hold at least 8 bytes; in other modes
            // it is ignored.
            System.arraycopy(bArr, 0, this.iv, 0, 8);
        }
        this.engine = new KeySchedule(iArr, this.rounds, true, z);
        this.period = i3;
        this.maxCount = i4;
    }

    @Override
    public int read() throws IOException {
        fill();
        int i = this.blockPos;
        if (i >= this.blockLength) {
            return -1;
        }
        byte[] bArr = this.block;
        this.blockPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        for (int i4 = i; i4 < i3; i4++) {
            fill();
            int i5 = this.blockPos;
            if (i5 >= this.blockLength) {
                // Returns -1 only when no byte was copied, otherwise i4 - i: with i=0, i2=10 and
                // data ending after 6 bytes it returns 6.
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            this.blockPos = i5 + 1;
            bArr[i4] = bArr2[i5];
        }
        return i2;
    }

    @Override
    public long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override
    public int available() throws IOException {
        fill();
        return this.blockLength - this.blockPos;
    }

    private void decodeBlock() {
        if (this.mode == 2) {
            byte[] bArr = this.block;
            // The raw input block is saved because it becomes the IV for the next block after the
            // XOR below.
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // The block goes in as two big-endian ints, and work comes back in the same layout, which
        // is unpacked below.
        KotshiCreateRaltabexWithJoinTokenPostBodyJsonAdapter.processBlock(((bArr2[0] << 24) & -16777216) + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << 8) & 65280) + (bArr2[3] & 255), ((bArr2[4] << 24) & -16777216) + ((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255), false, this.rounds, this.engine.primaryKeys, this.engine.secondaryKeys, this.work);
        int[] iArr = this.work;
        int i = iArr[0];
        int i2 = iArr[1];
        byte[] bArr3 = this.block;
        bArr3[0] = (byte) (i >> 24);
        bArr3[1] = (byte) (i >> 16);
        bArr3[2] = (byte) (i >> 8);
        bArr3[3] = (byte) i;
        bArr3[4] = (byte) (i2 >> 24);
        bArr3[5] = (byte) (i2 >> 16);
        bArr3[6] = (byte) (i2 >> 8);
        bArr3[7] = (byte) i2;
        if (this.mode == 2) {
            xorWithIv();
            byte[] bArr4 = this.savedBlock;
            System.arraycopy(bArr4, 0, this.iv, 0, bArr4.length);
        }
    }

    private void xorWithIv() {
        for (int i = 0; i < 8; i++) {
            byte[] bArr = this.block;
            bArr[i] = (byte) (bArr[i] ^ this.iv[i]);
        }
    }

    private int fill() throws IOException {
        if (this.nextHeader == Integer.MAX_VALUE) {
            this.nextHeader = this.in.read();
        }
        int i = this.blockPos;
        if (i == 8) {
            byte[] bArr = this.block;
            int i2 = this.nextHeader;
            bArr[0] = (byte) i2;
            // A negative lookahead means the source has no further block, so an empty source
            // throws on the first read.
            if (i2 >= 0) {
                int i3 = 1;
                do {
                    int read = this.in.read(this.block, i3, 8 - i3);
                    if (read <= 0) {
                        break;
                    }
                    i3 += read;
                } while (i3 < 8);
                // If the source ends before 8 bytes arrive, the block is truncated and the else
                // branch throws.
                if (i3 >= 8) {
                    int i4 = this.period;
                    // With period equal to maxCount every block is transformed; otherwise
                    // blockCounter cycles 1..maxCount and only counts up to period are
                    // transformed. Period 2 and maxCount 4 transform blocks 1, 2, 5, 6 and pass 3
                    // and 4 through raw, leaving the IV unchanged.
                    if (i4 == this.maxCount) {
                        decodeBlock();
                    } else {
                        if (this.blockCounter <= i4) {
                            decodeBlock();
                        }
                        advanceCounter();
                    }
                    int read2 = this.in.read();
                    this.nextHeader = read2;
                    this.blockPos = 0;
                    if (read2 < 0) {
                        // For the last block its final byte is the padding count: a final byte of
                        // 3 leaves 5 readable bytes.
                        this.blockLength = 8 - (bArr[7] & 255);
                    } else {
                        this.blockLength = 8;
                    }
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.blockLength;
    }

    private void advanceCounter() {
        int i = this.blockCounter;
        if (i < this.maxCount) {
            this.blockCounter = i + 1;
        } else {
            this.blockCounter = 1;
        }
    }
}
