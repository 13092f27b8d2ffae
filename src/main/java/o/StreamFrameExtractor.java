/*
 * Extractor that drives one audio track through a state machine. read() reads a frame header,
 * peeks a 42-byte header block, skips metadata, scans until the stream info is complete, builds a
 * seek map and then stays in the sample state. Sample bytes pass through a fixed 32768-byte buffer
 * and are streamed to the track output as they are scanned. Each sync found by searchForSync
 * closes the previous sample. A seek empties the buffer and either restarts the header states or
 * hands reading to a BinarySeeker until its seek completes.
 */
package o;

import java.io.IOException;

public final class StreamFrameExtractor implements Extractor {

    /**
     * Each read() call runs one step: every state before STATE_SAMPLE advances to the next
     * constant and returns 0.
     */
    private static final int STATE_READ_HEADER = 0;
    private static final int STATE_CHECK_HEADER_SNIFFED = 1;
    private static final int STATE_READ_METADATA = 2;
    private static final int STATE_ANALYZE_FRAMES = 3;
    private static final int STATE_INIT_SEEK_MAP = 4;
    private static final int STATE_SAMPLE = 5;

    private static final int FRAME_BUFFER_SIZE = 32768;
    private static final int HEADER_BUFFER_SIZE = 42;

    /**
     * Peeked without being consumed, then passed to getFormat together with frameHeader.
     */
    private final byte[] headerBuffer = new byte[HEADER_BUFFER_SIZE];
    /**
     * Position marks the next byte to scan and limit the end of the bytes read so far.
     */
    private final ByteArrayBuffer buffer = new ByteArrayBuffer(
        new byte[FRAME_BUFFER_SIZE],
        0
    );
    private final boolean ignoreId3;
    private final TimestampSearcher.SearchResult searchResult;

    private int state;
    private ExtractorOutput output;
    private TrackOutput trackOutput;
    private StreamInfo streamInfo;
    private BinarySeeker seeker;
    /**
     * Value that outputSample turns into the current sample's timestamp. A value of -1 means the
     * first frame must be located again after a seek.
     */
    private long position;
    private FrameHeader frameHeader;
    private int minFrameSize;
    /**
     * Bytes of the current sample already sent to trackOutput.
     */
    private int bytesWritten;

    private int syncValue;

    public StreamFrameExtractor() {
        this(0);
    }

    public StreamFrameExtractor(int flags) {
        // Only bit 0 of flags is read. When it is set, readFrameHeader receives false as its
        // second argument.
        this.ignoreId3 = (flags & 1) != 0;
        this.searchResult = new TimestampSearcher.SearchResult();
        this.state = STATE_READ_HEADER;
    }

    // -- Extractor --

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ExtractorUtil.skipTags(input, false);
        return ExtractorUtil.sniffHeader(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
        throws IOException {
        switch (state) {
            case STATE_READ_HEADER:
                readFrameHeader(input);
                return 0;

            case STATE_CHECK_HEADER_SNIFFED:
                readHeaderBuffer(input);
                return 0;

            case STATE_READ_METADATA:
                skipMetadata(input);
                return 0;

            case STATE_ANALYZE_FRAMES:
                scanFirstFrame(input);
                return 0;

            case STATE_INIT_SEEK_MAP:
                initSeekMap(input);
                return 0;

            case STATE_SAMPLE:
                return readSamples(input, seekPosition);

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to byte 0 replays the whole header sequence. Otherwise an existing BinarySeeker
        // takes over, and readSamples delegates to it while isSeeking is true.
        if (position == 0) {
            state = STATE_READ_HEADER;
        } else if (seeker != null) {
            seeker.startSeek(timeUs);
        }
        // A non-zero time sets position to -1 so that readSamples first relocates a frame.
        this.position = timeUs != 0 ? -1 : 0;
        bytesWritten = 0;
        buffer.reset(0);
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return ExtractorDefaults.getUnderlyingImplementation(this);
    }

    @Override
    public void release() {
    }

    // -- Frame Reading Methods --

    private void readFrameHeader(ExtractorInput input)
        throws IOException {
        frameHeader = ExtractorUtil.readFrameHeader(input, !ignoreId3);
        state = STATE_CHECK_HEADER_SNIFFED;
    }

    private void readHeaderBuffer(ExtractorInput input)
        throws IOException {
        input.peekFully(headerBuffer, 0, headerBuffer.length);
        // Rewinding the peek leaves the 42 bytes unconsumed, so skipMetadata starts from the same
        // input position.
        input.resetPeekPosition();
        state = STATE_READ_METADATA;
    }

    private void skipMetadata(ExtractorInput input)
        throws IOException {
        ExtractorUtil.skipMetadata(input);
        state = STATE_ANALYZE_FRAMES;
    }

    private void scanFirstFrame(ExtractorInput input)
        throws IOException {
        ExtractorUtil.ScanState scanState = new ExtractorUtil.ScanState(streamInfo);
        boolean completed = false;
        // Loops until scanFrame reports completion, and the null check on each pass stops at once
        // if streamInfo is missing.
        while (!completed) {
            completed = ExtractorUtil.scanFrame(input, scanState);
            streamInfo = Checks.checkNotNull(scanState.streamInfo);
        }
        Preconditions.checkStateInitialized(streamInfo);
        // For example, frameSize 0 gives 6, while frameSize 18 stays 18.
        minFrameSize = Math.max(streamInfo.frameSize, 6);
        Checks.checkNotNull(trackOutput).format(this.streamInfo.getFormat(headerBuffer, frameHeader));
        state = STATE_INIT_SEEK_MAP;
    }

    private void initSeekMap(ExtractorInput input)
        throws IOException {
        // Must run before createSeekMap, because a BinarySeeker is built from syncValue.
        syncValue = ExtractorUtil.readSyncWord(input);
        Checks.checkNotNull(output)
            .seekMap(createSeekMap(input.getPosition(), input.getLength()));
        state = STATE_SAMPLE;
    }

    // -- Sample Writing --

    private int readSamples(ExtractorInput input, PositionHolder seekPosition)
        throws IOException {
        Preconditions.checkStateInitialized(trackOutput);
        Preconditions.checkStateInitialized(streamInfo);
        if (seeker != null && seeker.isSeeking()) {
            return seeker.read(input, seekPosition);
        }
        if (position == -1) {
            // Returns 0, so scanning starts on the next call.
            position = TimestampSearcher.findFirstFrame(input, streamInfo);
            return 0;
        }

        boolean isEndOfInput = false;
        int limit = buffer.getLimit();
        if (limit < FRAME_BUFFER_SIZE) {
            // Fills the free tail of the buffer: a limit of 1000 asks for up to 31768 bytes.
            int count = input.read(
                buffer.getData(),
                limit,
                FRAME_BUFFER_SIZE - limit
            );
            isEndOfInput = count == -1;
            if (!isEndOfInput) {
                buffer.setLimit(limit + count);
            } else if (buffer.bytesLeft() == 0) {
                outputSample();
                return -1;
            }
        }

        int startPosition = buffer.getPosition();
        if (bytesWritten < minFrameSize) {
            // Moves past the current frame start so the sync that was just found is not matched
            // again. With minFrameSize 6 and bytesWritten 0 this skips 6 bytes, or fewer if the
            // buffer holds less.
            buffer.skipBytes(Math.min(minFrameSize - bytesWritten, buffer.bytesLeft()));
        }
        long frameStart = searchForSync(buffer, isEndOfInput);
        int bytesUntilFrame = buffer.getPosition() - startPosition;
        buffer.setPosition(startPosition);
        // Every byte scanned before the next sync, or up to where the scan stopped, belongs to the
        // current sample and is written from startPosition.
        trackOutput.sampleData(buffer, bytesUntilFrame);
        bytesWritten += bytesUntilFrame;

        if (frameStart != -1) {
            // Runs before bytesWritten and position are replaced, because it reports the previous
            // sample's size and time.
            outputSample();
            bytesWritten = 0;
            position = frameStart;
        }
        // Move the unread tail to the front of the buffer.
        if (buffer.bytesLeft() < 16) {
            // With position 32760 and limit 32768, 8 bytes move to the front and the limit becomes
            // 8, which leaves 32760 bytes free for the next read.
            int bytesLeft = buffer.bytesLeft();
            System.arraycopy(
                buffer.getData(),
                buffer.getPosition(),
                buffer.getData(),
                0,
                bytesLeft
            );
            buffer.setPosition(0);
            buffer.setLimit(bytesLeft);
        }
        return 0;
    }

    // -- Helper Methods --

    private SeekMap createSeekMap(long position, long streamLength) {
        Preconditions.checkStateInitialized(streamInfo);
        // An embedded seek table is used first. Otherwise a BinarySeeker is built only when the
        // length is known (not -1) and dataSize is positive, and seek and readSamples then use it.
        // In any other case the map is unseekable.
        if (streamInfo.seekTable != null) {
            return new SeekTableSeekMap(streamInfo, position);
        } else if (streamLength != -1 && streamInfo.dataSize > 0) {
            seeker = new BinarySeeker(
                streamInfo,
                syncValue,
                position,
                streamLength
            );
            return seeker.getSeekMap();
        } else {
            return new SeekMap.Unseekable(streamInfo.getDurationUs());
        }
    }

    private long searchForSync(ByteArrayBuffer buffer, boolean isEndOfInput) {
        boolean matches = false;
        Preconditions.checkStateInitialized(streamInfo);
        int start = buffer.getPosition();
        // Tests each offset that has at least 16 bytes after it. On a match the position returns
        // to that offset, so the caller writes only the bytes before the sync.
        while (start <= buffer.getLimit() - 16) {
            buffer.setPosition(start);
            if (TimestampSearcher.search(buffer, streamInfo, syncValue, searchResult)) {
                buffer.setPosition(start);
                return searchResult.position;
            }
            start++;
        }

        // Only at end of input are the last offsets tried, down to minFrameSize bytes before the
        // limit. An out-of-range read there counts as no match.
        if (isEndOfInput) {
            while (start <= buffer.getLimit() - minFrameSize) {
                buffer.setPosition(start);
                try {
                    matches = TimestampSearcher.search(
                        buffer,
                        streamInfo,
                        syncValue,
                        searchResult
                    );
                } catch (IndexOutOfBoundsException e) {
                    matches = false;
                }
                if (buffer.getPosition() > buffer.getLimit() || !matches) {
                    start++;
                } else {
                    buffer.setPosition(start);
                    return searchResult.position;
                }
            }
            // With no sync in the final bytes, everything is consumed into the last sample.
            // Mid-stream, the scan stops at the first untested offset so the tail is retried once
            // more data arrives.
            buffer.setPosition(buffer.getLimit());
        } else {
            buffer.setPosition(start);
        }
        return -1;
    }

    private void outputSample() {
        int bitrate = Checks.checkNotNull(streamInfo).bitrate;
        // For example, position 88200 with bitrate 44100 gives a timestamp of 2,000,000.
        long timeUs = this.position * 1000000L;

        Checks.checkNotNull(trackOutput).sampleMetadata(
            timeUs / bitrate,
            1,
            bytesWritten,
            0,
            null
        );
    }

    /**
     * Each call returns a new one-element extractor array.
     */
    public static final ExtractorsFactory FACTORY = StreamFrameExtractor::newExtractors;

    static Extractor[] newExtractors() {
        return new Extractor[]{new StreamFrameExtractor()};
    }
}
