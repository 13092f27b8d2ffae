/*
 * Detects and reads a raw ADTS audio stream and feeds its bytes to a single AdtsPayloadReader
 * track. sniff skips leading ID3 tags, then looks for a run of sync words whose frame lengths
 * chain together. init must run before read, because read checks that the sink is set. Each read
 * may first estimate an average frame size once. It then fills packetBuffer with up to 2048 bytes
 * for pesReader and emits a seek index a single time, either unseekable or constant-bitrate.
 */
package app;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsStreamExtractor implements ContainerExtractor {
    public static final ContainerExtractorFactory FACTORY = new AdtsStreamExtractorFactory();
    /**
     * Bit 1 enables a constant-bitrate seek index when the input length is known; bit 2 also
     * allows it when the length is unknown.
     */
    private final int flags;
    /**
     * Ten bytes fit an ID3 header; bitScratch is built over this same array and reads the frame
     * length from what is peeked into it.
     */
    private final ParsableBytes headerScratch;
    private final ParsableBits bitScratch;
    private final AdtsPayloadReader pesReader;
    private final ParsableBytes packetBuffer;
    private ExtractorSink output;
    /**
     * Stays -1 until estimateBitrate counts at least one frame; only a positive value allows a
     * constant-bitrate seek index.
     */
    private int averageFrameSize;
    private long timeUs;
    /**
     * Offset of the first byte after any ID3 tags, set by the first skipId3Tags call; -1 before
     * that.
     */
    private long firstFramePosition;
    private boolean hasStartedPacket;
    private boolean seekMapSent;
    /**
     * Set after the first estimate, even one that finds nothing or throws, so later reads do not
     * scan again.
     */
    private boolean bitrateEstimated;

    /**
     * Returns a one-element array holding an extractor with no flags.
     */
    static ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new AdtsStreamExtractor()};
    }

    public AdtsStreamExtractor() {
        this(0);
    }

    public AdtsStreamExtractor(int flags) {
        // Flag 2 implies flag 1.
        this.flags = (flags & 2) != 0 ? flags | 1 : flags;
        this.pesReader = new AdtsPayloadReader(true);
        this.packetBuffer = new ParsableBytes(2048);
        this.averageFrameSize = -1;
        this.firstFramePosition = -1L;
        this.headerScratch = new ParsableBytes(10);
        this.bitScratch = new ParsableBits(this.headerScratch.getData());
    }

    @Override
    public boolean sniff(StreamInput input) throws IOException {
        // Scanning begins after any ID3 tags; position grows only on resync, so at most 8192 bytes
        // past the tags are skipped before giving up.
        int startPosition = skipId3Tags(input);
        int position = startPosition;
        int validFrames = 0;
        int validFramesSize = 0;
        do {
            input.peekFully(this.headerScratch.getData(), 0, 2);
            this.headerScratch.setPosition(0);
            if (!AdtsPayloadReader.isAdtsSyncWord(this.headerScratch.readUnsignedShort())) {
                position++;
                input.resetPeekPosition();
                input.advancePeekPosition(position);
            } else {
                // Needs a fourth consecutive sync word after frames totalling over 188 bytes:
                // 200-byte frames pass at the fourth sync (600 bytes), while 50-byte frames need a
                // fifth (150 is not over 188, 200 is).
                if (++validFrames >= 4 && validFramesSize > 188) {
                    return true;
                }
                // Two header bytes were already peeked, so these four are header bytes 2 to 5, and
                // bit 14 of them starts the 13-bit frame length.
                input.peekFully(this.headerScratch.getData(), 0, 4);
                this.bitScratch.setPosition(14);
                int frameSize = this.bitScratch.readBits(13);
                if (frameSize > 6) {
                    // The length counts the six bytes already peeked, so only the rest is skipped
                    // to reach the next sync word.
                    input.advancePeekPosition(frameSize - 6);
                    validFramesSize += frameSize;
                    continue;
                }
                // A length of 6 or less cannot hold a frame, so the search restarts one byte on,
                // as for a bad sync word.
                position++;
                input.resetPeekPosition();
                input.advancePeekPosition(position);
            }
            // Any failure clears the run, so the counted frames must be consecutive.
            validFrames = 0;
            validFramesSize = 0;
        } while (position - startPosition < 8192);
        return false;
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        this.pesReader.createTracks(output, new PayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing this makes the next read call packetStarted with the new time.
        this.hasStartedPacket = false;
        this.pesReader.seek();
        this.timeUs = timeUs;
    }

    @Override
    public void flush() {
    }

    @Override
    public int read(StreamInput input, SeekPosition seekPosition) throws IOException {
        Checks.checkNotNull(this.output);
        long inputLength = input.getLength();
        // Flag 2 estimates whatever the length; flag 1 alone needs a length other than -1.
        if ((this.flags & 2) != 0 || ((this.flags & 1) != 0 && inputLength != -1)) {
            estimateBitrate(input);
        }
        int bytesRead = input.read(this.packetBuffer.getData(), 0, 2048);
        boolean endOfInput = bytesRead == -1;
        // Runs before the end check so a seek index is still emitted when input ends before the
        // duration is known.
        maybeOutputSeekMap(inputLength, endOfInput);
        if (endOfInput) {
            return -1;
        }
        this.packetBuffer.setPosition(0);
        this.packetBuffer.setLimit(bytesRead);
        if (!this.hasStartedPacket) {
            this.pesReader.packetStarted(this.timeUs, 4);
            this.hasStartedPacket = true;
        }
        this.pesReader.consume(this.packetBuffer);
        // 0 asks the caller to read again; -1 above signals end of input.
        return 0;
    }

    @Override
    public ContainerExtractor copy() {
        return ContainerExtractorDefaults.copy(this);
    }

    /**
     * Each tag is a 10-byte header plus tagLength bytes, so one tag of size 1000 moves the offset
     * to 1010.
     */
    private int skipId3Tags(StreamInput input) throws IOException {
        int offset = 0;
        while (true) {
            input.peekFully(this.headerScratch.getData(), 0, 10);
            this.headerScratch.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (this.headerScratch.readUnsignedInt24() != 4801587) {
                break;
            }
            this.headerScratch.skipBytes(3);
            int tagLength = this.headerScratch.readSynchSafeInt();
            int nextOffset = offset + 10 + tagLength;
            // Only tagLength is added because the 10 header bytes were already peeked.
            input.advancePeekPosition(tagLength);
            offset = nextOffset;
        }
        // Leaves the peek position on the first byte after the tags.
        input.resetPeekPosition();
        input.advancePeekPosition(offset);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = offset;
        }
        return offset;
    }

    private void maybeOutputSeekMap(long inputLength, boolean endOfInput) {
        if (this.seekMapSent) {
            return;
        }
        boolean allowSeeksIfLengthUnknown = true;
        boolean useConstantBitrate = (this.flags & 1) != 0 && this.averageFrameSize > 0;
        // -9223372036854775807L marks an unknown sample duration.
        if (!useConstantBitrate || this.pesReader.getSampleDurationUs() != -9223372036854775807L || endOfInput) {
            if (!useConstantBitrate || this.pesReader.getSampleDurationUs() == -9223372036854775807L) {
                this.output.setSeekIndex(new SeekIndex.Unseekable(-9223372036854775807L));
            } else {
                ExtractorSink extractorOutput = this.output;
                // Without flag 2 the index must not allow seeks when the length is unknown.
                if ((this.flags & 2) == 0) {
                    allowSeeksIfLengthUnknown = false;
                }
                extractorOutput.setSeekIndex(createSeekMap(inputLength, allowSeeksIfLengthUnknown));
            }
            this.seekMapSent = true;
        }
    }

    private void estimateBitrate(StreamInput input) throws IOException {
        if (this.bitrateEstimated) {
            return;
        }
        this.averageFrameSize = -1;
        input.resetPeekPosition();
        long position = input.getPosition();
        long totalFrameSize = 0;
        // Tags are skipped only at the stream start; elsewhere peeking begins at the current read
        // position.
        if (position == 0) {
            skipId3Tags(input);
        }
        int numValidFrames = 0;
        int frameCount = 0;
        syncLost:
        {
            try {
                int frameSize;
                do {
                    // A false result ends the scan with the frames counted so far.
                    if (!input.peekFully(this.headerScratch.getData(), 0, 2, true)) {
                        break;
                    }
                    this.headerScratch.setPosition(0);
                    if (!AdtsPayloadReader.isAdtsSyncWord(this.headerScratch.readUnsignedShort())) {
                        // A lost sync word leaves no valid frames for the estimate.
                        break syncLost;
                    }
                    if (!input.peekFully(this.headerScratch.getData(), 0, 4, true)) {
                        break;
                    }
                    this.bitScratch.setPosition(14);
                    frameSize = this.bitScratch.readBits(13);
                    if (frameSize <= 6) {
                        // Marked done before throwing so later reads do not rescan a malformed
                        // stream.
                        this.bitrateEstimated = true;
                        throw ParserException.setIconSize("Malformed ADTS stream", null);
                    }
                    totalFrameSize += (long) frameSize;
                    // The scan stops at 1000 frames.
                    if (++frameCount == 1000) {
                        break;
                    }
                    frameSize -= 6;
                } while (input.tryAdvancePeekPosition(frameSize, true));
            } catch (EOFException e) {
                // End of input ends the estimate with the frames counted so far.
            }
            numValidFrames = frameCount;
        }
        // Returns peeking to the read position so read consumes from where it was.
        input.resetPeekPosition();
        if (numValidFrames > 0) {
            // Truncating average: frames of 300, 310 and 321 bytes give 931 / 3 = 310.
            this.averageFrameSize = (int) (totalFrameSize / ((long) numValidFrames));
        } else {
            this.averageFrameSize = -1;
        }
        this.bitrateEstimated = true;
    }

    private SeekIndex createSeekMap(long inputLength, boolean allowSeeksIfLengthUnknown) {
        return new ConstantBitrateSeekIndex(inputLength, this.firstFramePosition, toBitrate(this.averageFrameSize, this.pesReader.getSampleDurationUs()), this.averageFrameSize, allowSeeksIfLengthUnknown);
    }

    private static int toBitrate(int frameSize, long durationUs) {
        // Bits per frame over the frame duration: 400 bytes per 25000 µs gives 400 * 8000000 /
        // 25000 = 128000 bits per second; the long product matters because 3200000000 exceeds the
        // int range.
        return (int) ((((long) frameSize) * 8000000) / durationUs);
    }
}
