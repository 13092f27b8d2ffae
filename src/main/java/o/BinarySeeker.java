/*
 * Drives a packet-based stream reader through a small state machine. start binds the input and
 * track output. read then feeds packets to readChunk until it declines one, picks a seeker, and
 * reports the format and the seek map once each. After that it passes each later payload to the
 * track with a timestamp. Subclasses supply readChunk and readChunkSize, and the state, header end
 * position and read offset carry over between calls, so start must run before read.
 */
package o;

import java.io.IOException;

abstract class BinarySeeker {
    private int bytesPerSecond;
    private TrackSink output;
    private Format input;
    private boolean outputNotified;
    /**
     * Running position in the payload stream; each chunk size is added to it, and it is converted
     * to the timestamp of each emitted sample.
     */
    private long readOffset;
    /**
     * Position the seeker is moving toward; -1 means no target, so every chunk of non-negative
     * size is emitted.
     */
    private long seekTargetPosition;
    // 0: reading headers, 1: skipping the headers, 2: reading the payload, 3: end of input
    private int state;
    private boolean seekMapSent;
    /**
     * End of the last packet readChunk accepted, so the byte length of the headers; state 1 skips
     * exactly this many bytes and the default seeker starts from it.
     */
    private long position;
    private StreamSeeker seeker;
    /**
     * Bytes of a packet read during the header search but not yet consumed.
     */
    private long pendingBytes;
    private SeekOutput seekOutput = new SeekOutput();
    private final PacketAssembler searchState = new PacketAssembler();

    public BinarySeeker() {
    }

    static class SeekOutput {
        StreamFormat position;
        StreamSeeker seeker;

        SeekOutput() {
        }
    }

    /**
     * Chosen when the headers gave no seeker and the input length is unknown; read returns -1, so
     * reading just goes on in order.
     */
    static final class UnseekableSeeker implements StreamSeeker {
        @Override
        public final long read(ExtractorSource source) {
            return -1;
        }

        @Override
        public final SeekTable createSeekMap() {
            return new SeekTable.Unseekable(-9223372036854775807L);
        }

        @Override
        public final void startSeek(long j) {
        }

        private UnseekableSeeker() {
        }
    }

    protected void setReadOffset(long j) {
        this.readOffset = j;
    }

    protected abstract boolean readChunk(PacketData payload, long j, SeekOutput seekOutput) throws IOException;

    protected abstract long readChunkSize(PacketData payload);

    /**
     * Converts between position and microseconds at the header rate, e.g. 96000 at a rate of 48000
     * gives 2000000, and the reverse does the opposite.
     */
    protected long positionToTime(long j) {
        return (1000000 * j) / this.bytesPerSecond;
    }

    protected long timeToPosition(long j) {
        return (this.bytesPerSecond * j) / 1000000;
    }

    /**
     * Must run before read; it binds the input and output and does a full reset.
     */
    void start(Format format, TrackSink trackSink) {
        this.input = format;
        this.output = trackSink;
        reset(true);
    }

    /**
     * A full reset drops the header results and returns to state 0; a partial one keeps them and
     * goes to state 1 so the headers are skipped, not parsed again.
     */
    protected void reset(boolean z) {
        int i = 1;
        if (z) {
            this.seekOutput = new SeekOutput();
            this.position = 0;
            i = 0;
        }
        this.state = i;
        this.seekTargetPosition = -1;
        this.readOffset = 0;
    }

    /**
     * A zero j is a rewind; any other value is a seek to time j2, e.g. 500000 at rate 48000
     * targets position 24000. A seek before the headers are read only clears the packet state.
     */
    final void seek(long j, long j2) {
        this.searchState.reset();
        if (j != 0) {
            if (this.state != 0) {
                this.seekTargetPosition = timeToPosition(j2);
                StateChecks.checkStateNotNull(this.seeker).startSeek(this.seekTargetPosition);
                this.state = 2;
            }
        } else if (this.seekMapSent) {
            reset(false);
        } else {
            reset(true);
        }
    }

    /**
     * Returns 0 to keep reading, 1 when seekPosition holds a byte position to jump to, and -1 at
     * end of input.
     */
    final int read(ExtractorSource source, SeekPosition seekPosition) throws IOException {
        releaseResources();
        switch (this.state) {
            case 0:
                return handleSeekMap(source);
            case 1:
                source.skipFully((int) this.position);
                this.state = 2;
                return 0;
            case 2:
                StateChecks.checkStateNotNull(this.seeker);
                return readFromSeeker(source, seekPosition);
            case 3:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Only checks that start has supplied the input and output; nothing is released here.
     */
    private void releaseResources() {
        NullCasts.castNonNull(this.output);
        StateChecks.checkStateNotNull(this.input);
    }

    /**
     * Returns true as soon as readChunk declines a packet, leaving that packet buffered; running
     * out of packets moves to end of input.
     */
    private boolean searchLoop(ExtractorSource source) throws IOException {
        while (this.searchState.readPacket(source)) {
            this.pendingBytes = source.getPosition() - this.position;
            if (!readChunk(this.searchState.getPayload(), this.position, this.seekOutput)) {
                return true;
            }
            this.position = source.getPosition();
        }
        this.state = 3;
        return false;
    }

    private int handleSeekMap(ExtractorSource source) throws IOException {
        if (searchLoop(source)) {
            // The rate used by positionToTime and timeToPosition comes from the format the headers
            // produced.
            this.bytesPerSecond = this.seekOutput.position.sampleRate;
            if (!this.outputNotified) {
                this.output.format(this.seekOutput.position);
                this.outputNotified = true;
            }
            if (this.seekOutput.seeker != null) {
                this.seeker = this.seekOutput.seeker;
            } else if (source.getLength() == -1) {
                this.seeker = new UnseekableSeeker();
            } else {
                // With a known length, the default seeker gets the header end, the total length,
                // the last page's size and granule position, and whether its type has bit value 4
                // set.
                PageHeader pageHeader = this.searchState.getPageHeader();
                boolean z = (pageHeader.type & 4) != 0;
                this.seeker = new DefaultStreamSeeker(this, this.position, source.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, z);
            }
            this.state = 2;
            this.searchState.trimPayload();
            return 0;
        }
        return -1;
    }

    private int readFromSeeker(ExtractorSource source, SeekPosition seekPosition) throws IOException {
        long result = this.seeker.read(source);
        if (result >= 0) {
            seekPosition.position = result;
            return 1;
        }
        // Values below -1 carry a new read offset, e.g. -7 sets it to 5.
        if (result < -1) {
            setReadOffset(-(result + 2));
        }
        if (!this.seekMapSent) {
            this.input.seekMap(NullCasts.castNonNull(this.seeker.createSeekMap()));
            this.seekMapSent = true;
        }
        // Positive pendingBytes means the first data packet is still buffered from the header
        // search, so it is used instead of reading another.
        if (this.pendingBytes > 0 || this.searchState.readPacket(source)) {
            this.pendingBytes = 0;
            PacketData payload = this.searchState.getPayload();
            long readChunkSize = readChunkSize(payload);
            // Chunks ending before the seek target are dropped; the first one reaching it is
            // written as one sample and clears the target.
            if (readChunkSize >= 0 && this.readOffset + readChunkSize >= this.seekTargetPosition) {
                long time = positionToTime(this.readOffset);
                this.output.sampleData(payload, payload.limit());
                this.output.sampleMetadata(time, 1, payload.limit(), 0, null);
                this.seekTargetPosition = -1;
            }
            // The offset advances for every chunk, whether emitted or not.
            this.readOffset += readChunkSize;
            return 0;
        }
        this.state = 3;
        return -1;
    }
}
