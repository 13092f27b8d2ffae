package o;

/**
 * Extracts frames from a continuous byte stream, locating each frame by its 11-bit sync word.
 */
public final class AdtsReader implements ElementaryStreamReader {

    /**
     * States run in a cycle: finding the sync, then reading the header, then reading the sample,
     * then finding the sync again. consume dispatches on this state until the buffer is empty.
     */
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    /**
     * One above Long.MIN_VALUE; it marks that no timestamp is known yet.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private int state;
    private final ParsableByteArray headerScratch;
    private final AudioFrameUtil.FrameHeader headerInfo;
    private final String language;
    private String mimeType;
    private TrackOutput output;
    private long timeUs = TIME_UNSET;
    private long frameDurationUs;
    private int frameSize;

    // All initialized to 0
    private boolean formatSent;
    /**
     * Bytes of the current frame consumed so far, header included. It is 2 once the sync is found,
     * 4 after the header, and frameSize when the frame is complete.
     */
    private int headerBytesRead;
    /**
     * Carries a trailing 0xFF across calls, so a sync word split between two buffers is still
     * found.
     */
    private boolean sawSyncByte;

    /**
     * Creates a new reader.
     */
    public AdtsReader() {
        this(null);
    }

    /**
     * Creates a new reader.
     *
     * @param language Track language.
     */
    public AdtsReader(String language) {
        state = STATE_FINDING_SAMPLE;
        headerScratch = new ParsableByteArray(4);
        // findSync stores only the second sync byte, so the first is fixed here as 0xFF for every
        // header.
        headerScratch.getData()[0] = (byte) 0xFF;
        headerInfo = new AudioFrameUtil.FrameHeader();
        this.language = language;
    }

    // ElementaryStreamReader implementation.

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        mimeType = idGenerator.getFormatId();
        // Track type 1 is audio.
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // An unset packet time leaves timeUs running on from the previous frame.
        if (pesTimeUs != TIME_UNSET) {
            timeUs = pesTimeUs;
        }
    }

    @Override
    public void seek() {
        state = STATE_FINDING_SAMPLE;
        headerBytesRead = 0;
        sawSyncByte = false;
        // Until a packet supplies a new time, completed frames get no sample metadata.
        timeUs = TIME_UNSET;
    }

    @Override
    public void consume(ParsableByteArray data) {
        TrackOutputUtil.resetOutput(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    findSync(data);
                    break;
                case STATE_READING_HEADER:
                    readHeader(data);
                    break;
                case STATE_READING_SAMPLE:
                    readPayload(data);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
        // Do nothing.
    }

    // Internal methods.

    /**
     * Locates the next frame sync word: a 0xFF byte followed by a byte with its top three bits set.
     *
     * @param pesBuffer The buffer whose read position should be advanced.
     */
    private void findSync(ParsableByteArray pesBuffer) {
        byte[] adtsData = pesBuffer.getData();
        int startOffset = pesBuffer.getPosition();
        int endOffset = pesBuffer.getLimit();
        for (int i = startOffset; i < endOffset; i++) {
            byte byteValue = adtsData[i];
            // The 0xFF check and the top-three-bit check together form the 11-bit sync. A second
            // 0xFF also passes the top-three-bit check.
            boolean isSyncByte = (byteValue & 0xFF) == 0xFF;
            boolean foundHeader = sawSyncByte && ((byteValue & 0xE0) == 0xE0);
            sawSyncByte = isSyncByte;
            if (foundHeader) {
                pesBuffer.setPosition(i + 1);
                // Cleared so the matched second byte cannot start another match.
                sawSyncByte = false;
                headerScratch.getData()[1] = adtsData[i];
                headerBytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }

        // No sync in this buffer, so all of it is skipped. sawSyncByte still records whether the
        // last byte was 0xFF.
        pesBuffer.setPosition(endOffset);
    }

    /**
     * Attempts to read the remaining bytes of the 4-byte frame header.
     * <p>
     * If a valid header is read, the state is updated to STATE_READING_SAMPLE, {@link #output} is
     * configured to receive a sample and the method returns. If the end of the data is reached, the
     * method returns without updating the state.
     *
     * @param pesBuffer The buffer whose read position should be advanced.
     */
    private void readHeader(ParsableByteArray pesBuffer) {
        // The header may arrive across several buffers, so only the missing bytes are taken.
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), 4 - headerBytesRead);
        pesBuffer.readBytes(headerScratch.getData(), headerBytesRead, bytesToRead);
        headerBytesRead += bytesToRead;
        if (headerBytesRead < 4) {
            return;
        }
        headerScratch.setPosition(0);
        if (!headerInfo.parse(headerScratch.readInt())) {
            headerBytesRead = 0;
            state = STATE_READING_HEADER;
            return;
        }

        frameSize = headerInfo.frameSize;
        // Format and frame duration come from the first valid header only; later headers do not
        // change them.
        if (!formatSent) {
            // Integer microseconds, truncated: 1024 samples at 44100 Hz gives 1024000000 / 44100 =
            // 23219.
            frameDurationUs =
                    (1000000L * headerInfo.samplesPerFrame) / headerInfo.sampleRate;
            Format format =
                    new Format.Builder()
                            .setId(mimeType)
                            .setSampleMimeType(headerInfo.mimeType)
                            .setMaxInputSize(4096)
                            .setChannelCount(headerInfo.channelCount)
                            .setSampleRate(headerInfo.sampleRate)
                            .setLanguage(language)
                            .build();
            output.format(format);
            formatSent = true;
        }
        // The header bytes were already consumed from the input, so they are written from scratch.
        // Each sample starts with its 4-byte header.
        headerScratch.setPosition(0);
        output.sampleData(headerScratch, 4);
        state = STATE_READING_SAMPLE;
    }

    /**
     * Reads up to {@code frameSize - headerBytesRead} bytes of sample data.
     * <p>
     * If the end of the sample data is reached, sets the state to STATE_FINDING_SAMPLE and returns.
     *
     * @param pesBuffer The buffer whose read position should be advanced.
     */
    private void readPayload(ParsableByteArray pesBuffer) {
        // frameSize counts the header and headerBytesRead is already 4 here, so this is what
        // remains of the frame.
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), (frameSize - headerBytesRead));
        output.sampleData(pesBuffer, bytesToRead);
        headerBytesRead += bytesToRead;
        if (headerBytesRead < frameSize) {
            return;
        }
        if (timeUs != TIME_UNSET) {
            // Flag 1 marks a key frame.
            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
            // Each frame advances the clock by the duration taken from the first header.
            timeUs += frameDurationUs;
        }
        headerBytesRead = 0;
        state = STATE_FINDING_SAMPLE;
    }
}
