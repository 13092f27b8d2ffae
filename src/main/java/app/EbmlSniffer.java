/*
 * Checks, by peeking only, whether input starts like an EBML stream. sniff looks within the first
 * 1024 bytes for the header element ID and reads the header size. It then steps over each child
 * element's ID, size and body, and accepts only when the children end exactly at the header's end.
 * position, shared with readVint, counts the bytes peeked so far.
 */
package app;

import java.io.IOException;

final class EbmlSniffer {
    private int position;
    private final ScratchBuffer scratch = new ScratchBuffer(8);

    public EbmlSniffer() {
    }

    public boolean sniff(PeekableInput extractorInput) throws IOException {
        long inputLength = extractorInput.getLength();
        long searchLength = inputLength;
        // An unknown length (-1) or a longer input both cap the search at 1024 bytes.
        if (searchLength == -1 || searchLength > 1024) {
            searchLength = 1024;
        }
        int bytesToSearch = (int) searchLength;
        extractorInput.peekFully(this.scratch.getData(), 0, 4);
        long tag = this.scratch.readUnsignedInt();
        this.position = 4;
        // 440786851 is the EBML header element ID (0x1A45DFA3).
        while (tag != 440786851) {
            int nextPosition = this.position + 1;
            this.position = nextPosition;
            if (nextPosition == bytesToSearch) {
                return false;
            }
            extractorInput.peekFully(this.scratch.getData(), 0, 1);
            tag = ((tag << 8) & -256) | ((long) (this.scratch.getData()[0] & 255));
        }
        long headerSize = readVint(extractorInput);
        long headerStart = (long) this.position;
        // Reject a header size that could not be read, or one that would reach the end of an input
        // whose length is known.
        if (headerSize == Long.MIN_VALUE || (inputLength != -1 && headerStart + headerSize >= inputLength)) {
            return false;
        }
        while (true) {
            int currentPosition = this.position;
            long current = (long) currentPosition;
            long headerEnd = headerStart + headerSize;
            if (current >= headerEnd) {
                return ((long) currentPosition) == headerEnd;
            }
            if (readVint(extractorInput) != Long.MIN_VALUE) {
                long elementSize = readVint(extractorInput);
                if (elementSize < 0 || elementSize > 2147483647L) {
                    return false;
                }
                if (elementSize != 0) {
                    int skip = (int) elementSize;
                    extractorInput.advancePeekPosition(skip);
                    this.position += skip;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Reads a variable-length integer: the leading zero bits of the first byte give the count of
     * extra bytes, the first set bit is cleared, and the rest is read big-endian. For example,
     * 0x42 then 0x10 gives one extra byte and the value (2 << 8) + 16 = 528, and position grows by
     * 2. A zero first byte returns Long.MIN_VALUE.
     */
    private long readVint(PeekableInput extractorInput) throws IOException {
        extractorInput.peekFully(this.scratch.getData(), 0, 1);
        int firstByte = this.scratch.getData()[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int firstValue = firstByte & (~mask);
        extractorInput.peekFully(this.scratch.getData(), 1, extraBytes);
        int value = firstValue;
        for (int index = 0; index < extraBytes; index++) {
            value = (value << 8) + (this.scratch.getData()[index + 1] & 255);
        }
        this.position += extraBytes + 1;
        return (long) value;
    }
}
