/*
 * Reads Ogg page headers from a ByteInput. findSync scans byte by byte for the capture pattern and
 * leaves the input positioned at it. readPageHeader then fills the public fields from the 27-byte
 * fixed header and the segment table that follows it. Both methods share one reusable 255-byte
 * buffer, and readPageHeader resets the fields first, so values from an earlier page do not carry
 * into a new read.
 */
package o;

import androidx.media3.common.ParserException;
import java.io.IOException;

final class HeaderReader {
    /**
     * 255 bytes covers both steps: 27 bytes for the fixed header and at most 255 segment entries,
     * since count is a single unsigned byte.
     */
    private final ByteReader buffer = new ByteReader(255);
    /**
     * Sum of all segment table entries of the current page.
     */
    public int checksum;
    public int count;
    public long firstValue;
    public long fourthValue;
    public int mode;
    public int nextOffset;
    public int revision;
    public long secondValue;
    public long thirdValue;
    public final int[] values = new int[255];

    public boolean findSync(ByteInput input) throws IOException {
        return findSync(input, -1L);
    }

    public boolean findSync(ByteInput input, long limit) throws IOException {
        // The read position and the peek position must agree, so every peek here starts from the
        // current read position.
        CountingMemoryCacheEntry.checkArgument(input.getPosition() == input.getPeekPosition());
        this.buffer.reset(4);
        // With a limit of -1 there is no bound. Otherwise the four-byte window must end before
        // limit: for example, position 96 with limit 100 stops the scan.
        while ((limit == -1 || input.getPosition() + 4 < limit) && DiveBacklightMode.peekFullyQuietly(input, this.buffer.getData(), 0, 4, true)) {
            this.buffer.setPosition(0);
            // "OggS" capture pattern
            if (this.buffer.readUnsignedInt() == 1332176723) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // No pattern found: skip ahead to the limit or the end of input
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    public boolean readPageHeader(ByteInput input, boolean input2) throws IOException {
        reset();
        // 27-byte fixed part of the header
        this.buffer.reset(27);
        if (!DiveBacklightMode.peekFullyQuietly(input, this.buffer.getData(), 0, 27, input2) || this.buffer.readUnsignedInt() != 1332176723) {
            return false;
        }
        this.revision = this.buffer.readUnsignedByte();
        if (this.revision != 0) {
            // When input2 is true, an unknown revision returns false, the same as a short read;
            // when it is false, the revision raises a ParserException.
            if (input2) {
                return false;
            }
            throw ParserException.setIconSize("unsupported bit stream revision");
        }
        this.mode = this.buffer.readUnsignedByte();
        this.firstValue = this.buffer.readLittleEndianLong();
        this.secondValue = this.buffer.readLittleEndianUnsignedInt();
        this.thirdValue = this.buffer.readLittleEndianUnsignedInt();
        this.fourthValue = this.buffer.readLittleEndianUnsignedInt();
        this.count = this.buffer.readUnsignedByte();
        // This is the full header size: 3 segments give 27 + 3 = 30 bytes.
        this.nextOffset = this.count + 27;
        this.buffer.reset(this.count);
        if (!DiveBacklightMode.peekFullyQuietly(input, this.buffer.getData(), 0, this.count, input2)) {
            return false;
        }
        for (int i = 0; i < this.count; i++) {
            this.values[i] = this.buffer.readUnsignedByte();
            this.checksum += this.values[i];
        }
        return true;
    }

    public void reset() {
        this.revision = 0;
        this.mode = 0;
        this.firstValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
        this.fourthValue = 0;
        this.count = 0;
        this.nextOffset = 0;
        this.checksum = 0;
    }
}
