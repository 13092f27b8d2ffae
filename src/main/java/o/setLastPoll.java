/*
 * Rebuilds length-prefixed sections from packet payloads that may split across calls, then passes
 * each whole section to the wrapped reader. accessgetALLcp is the entry point: it aligns to a
 * section start, collects a 3-byte header into headerBuffer, and derives the section length. It
 * then copies bytes until the section is complete and optionally checks a CRC. writtenBytes and
 * waitingForSectionStart persist between calls, and both init and reset force a wait for the next
 * payload-start packet.
 */
package o;

public final class setLastPoll implements lineBorderColor {
    private final ModelCompanion delegate;
    private final setNavigationOnClickListener headerBuffer = new setNavigationOnClickListener(32);
    private boolean hasCrc;
    private int sectionLength;
    private boolean waitingForSectionStart;
    private int writtenBytes;

    public setLastPoll(ModelCompanion payloadReader) {
        this.delegate = payloadReader;
    }

    @Override
    public void findIgnoreUnknownProperties(getScheduledClassDomainModel model, HlsPlaylistTrackerPlaylistResetException exception, lineBorderColor.BuiltInFictitiousFunctionClassFactory factory) {
        this.delegate.findIgnoreUnknownProperties(model, exception, factory);
        this.waitingForSectionStart = true;
    }

    @Override
    public void ProtoBufTypeBuilder() {
        this.waitingForSectionStart = true;
    }

    @Override
    public void accessgetALLcp(setNavigationOnClickListener parsableByteArray, int flags) {
        int sectionStart = 0;
        // Bit 0 of flags marks a packet where a new section begins.
        boolean payloadStart = (flags & 1) != 0;
        if (payloadStart) {
            // The first byte gives the offset of the section start from the current position.
            sectionStart = parsableByteArray.SubSequence() + parsableByteArray.findIgnoreUnknownProperties();
        }
        if (this.waitingForSectionStart) {
            // Without a start marker, the bytes cannot be aligned to a section, so they are
            // dropped.
            if (!payloadStart) {
                return;
            }
            this.waitingForSectionStart = false;
            // Jumps to the section start, skipping any tail of an earlier section, and restarts
            // the byte count.
            parsableByteArray.buildTransitiondefault(sectionStart);
            this.writtenBytes = 0;
        }
        while (parsableByteArray.setIconSize() > 0) {
            int bytesToRead;
            if (this.writtenBytes < 3) {
                if (this.writtenBytes == 0) {
                    // Peek at the first byte without consuming it.
                    int firstByte = parsableByteArray.SubSequence();
                    parsableByteArray.buildTransitiondefault(parsableByteArray.findIgnoreUnknownProperties() - 1);
                    // A first byte of 255 ends the sections in this packet, so the reader waits
                    // for the next start marker.
                    if (firstByte == 255) {
                        this.waitingForSectionStart = true;
                        return;
                    }
                }
                // For example, if only 2 bytes remain and writtenBytes is 0, 2 are copied now and
                // the third header byte arrives on the next call.
                bytesToRead = Math.min(parsableByteArray.setIconSize(), 3 - this.writtenBytes);
                parsableByteArray.findIgnoreUnknownProperties(this.headerBuffer.accessgetALLcp(), this.writtenBytes, bytesToRead);
                this.writtenBytes += bytesToRead;
                if (this.writtenBytes == 3) {
                    this.headerBuffer.buildTransitiondefault(0);
                    this.headerBuffer.BuiltInFictitiousFunctionClassFactory(3);
                    // Skip the first header byte; the next two hold the CRC flag and a 12-bit length.
                    this.headerBuffer.getPurchaseDetailsMap(1);
                    int lengthHigh = this.headerBuffer.SubSequence();
                    int lengthLow = this.headerBuffer.SubSequence();
                    this.hasCrc = (lengthHigh & 128) != 0;
                    // Example: lengthHigh 176 and lengthLow 13 give hasCrc true and sectionLength
                    // (0 << 8 | 13) + 3 = 16, which includes the 3 header bytes.
                    this.sectionLength = (((lengthHigh & 15) << 8) | lengthLow) + 3;
                    if (this.headerBuffer.BuiltInFictitiousFunctionClassFactory() < this.sectionLength) {
                        // The buffer grows to double its size, but to at least sectionLength. The
                        // cap of 4098 never cuts a section short, since the largest value is 4095
                        // + 3.
                        this.headerBuffer.setIconSize(Math.min(4098, Math.max(this.sectionLength, this.headerBuffer.BuiltInFictitiousFunctionClassFactory() * 2)));
                    }
                }
            } else {
                // writtenBytes already includes the header, so this copies only the rest of the
                // section.
                bytesToRead = Math.min(parsableByteArray.setIconSize(), this.sectionLength - this.writtenBytes);
                parsableByteArray.findIgnoreUnknownProperties(this.headerBuffer.accessgetALLcp(), this.writtenBytes, bytesToRead);
                this.writtenBytes += bytesToRead;
                if (this.writtenBytes == this.sectionLength) {
                    if (this.hasCrc) {
                        // The CRC is computed over the whole section with an initial value of -1;
                        // a nonzero result discards the section and waits for a new start.
                        if (MediaBrowserCompatMediaBrowserImplBase3.setIconSize(this.headerBuffer.accessgetALLcp(), 0, this.sectionLength, -1) != 0) {
                            this.waitingForSectionStart = true;
                            return;
                        }
                        // Exclude the trailing 4-byte CRC.
                        this.headerBuffer.BuiltInFictitiousFunctionClassFactory(this.sectionLength - 4);
                    } else {
                        this.headerBuffer.BuiltInFictitiousFunctionClassFactory(this.sectionLength);
                    }
                    this.headerBuffer.buildTransitiondefault(0);
                    this.delegate.findIgnoreUnknownProperties(this.headerBuffer);
                    // The count resets, so any bytes left in this packet start the next section,
                    // where the 255 check applies again.
                    this.writtenBytes = 0;
                }
            }
        }
    }
}
