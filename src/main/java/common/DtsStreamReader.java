/*
 * Splits an incoming byte stream into frames and writes them to a SampleOutput track: createTracks
 * must run first to obtain the output, then packetStarted supplies timestamps and consume feeds
 * bytes. consume runs a three-state machine that scans for a sync word via skipToNextSync, gathers
 * an 18-byte header via continueRead, has parseHeader read format, frame size and duration through
 * DtsFrames, then copies the rest of the frame. Each finished frame gets sample metadata while a
 * time is known, and seek restarts the scan without dropping the parsed format.
 */
package common;

public final class DtsStreamReader implements StreamPayloadReader {
    /**
     * Sentinel meaning no timestamp is known; packetStarted ignores it and consume writes no
     * metadata while timeUs holds it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private final PacketBuffer header = new PacketBuffer(new byte[18]);
    private final String path;
    private SampleOutput output;
    // 0: searching for a sync word, 1: reading the 18-byte header, 2: reading the frame.
    private int state = 0;
    private int frameSize;
    /**
     * Counts bytes of the current header and then of the frame; it is not reset between states, so
     * state 2 starts at 18 and copies frameSize minus 18 further bytes, e.g. 2030 for a frameSize
     * of 2048.
     */
    private int bytesRead;
    private long timeUs = TIME_UNSET;
    /**
     * Holds the last four bytes scanned, since each shift pushes the oldest byte out of the int.
     */
    private int pendingBits;
    private long sampleDurationUs;
    private TrackFormat format;
    private String mimeType;

    public DtsStreamReader(String path) {
        this.path = path;
    }

    @Override // common.StreamPayloadReader
    public void createTracks(OutputSink extractorOutput, PayloadReaders.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        mimeType = trackIdGenerator.getFormatId();
        output = extractorOutput.track(trackIdGenerator.getTrackId(), 1);
    }

    @Override // common.StreamPayloadReader
    public void seek() {
        state = 0;
        bytesRead = 0;
        pendingBits = 0;
        timeUs = TIME_UNSET;
    }

    @Override // common.StreamPayloadReader
    public void packetStarted(long pesTimeUs, int pesType) {
        if (pesTimeUs != TIME_UNSET) {
            timeUs = pesTimeUs;
        }
    }

    @Override // common.StreamPayloadReader
    public void consume(PacketBuffer packet) {
        StateChecks.checkNotNull(output);
        while (packet.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    if (skipToNextSync(packet)) {
                        state = 1;
                    }
                    break;
                case 1:
                    if (continueRead(packet, header.getData(), 18)) {
                        parseHeader();
                        header.setPosition(0);
                        output.sampleData(header, 18);
                        state = 2;
                    }
                    break;
                case 2:
                    int readBytes2 = Math.min(packet.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(packet, readBytes2);
                    bytesRead += readBytes2;
                    if (bytesRead == frameSize) {
                        if (timeUs != TIME_UNSET) {
                            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            // Advancing by one frame's duration gives frames without their own
                            // packet timestamp still increasing times.
                            timeUs += sampleDurationUs;
                        }
                        state = 0;
                        break;
                    } else {
                        break;
                    }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override // common.StreamPayloadReader
    public void packetFinished(boolean z) {
    }

    private boolean continueRead(PacketBuffer packet, byte[] buffer, int bytesToRead) {
        int count = Math.min(packet.bytesLeft(), bytesToRead - bytesRead);
        packet.readBytes(buffer, bytesRead, count);
        bytesRead += count;
        return bytesRead == bytesToRead;
    }

    // Shifts bytes in until a sync word is found, then stores it at the start of the header.
    private boolean skipToNextSync(PacketBuffer packet) {
        while (packet.bytesLeft() > 0) {
            pendingBits <<= 8;
            pendingBits |= packet.readUnsignedByte();
            if (DtsFrames.isSyncWord(pendingBits)) {
                byte[] headerBuffer = header.getData();
                headerBuffer[0] = (byte) ((pendingBits >> 24) & 0xff);
                headerBuffer[1] = (byte) ((pendingBits >> 16) & 0xff);
                headerBuffer[2] = (byte) ((pendingBits >> 8) & 0xff);
                headerBuffer[3] = (byte) (pendingBits & 0xff);
                bytesRead = 4;
                pendingBits = 0;
                return true;
            }
        }
        return false;
    }

    private void parseHeader() {
        byte[] frameBytes = header.getData();
        // Only the first header sets the format; later headers still update frameSize and the
        // duration.
        if (format == null) {
            format = DtsFrames.parseFormat(frameBytes, mimeType, path, null);
            output.format(format);
        }
        frameSize = DtsFrames.getFrameSize(frameBytes);
        // Integer arithmetic truncates, e.g. 512 samples at 48000 Hz give 512000000 / 48000 =
        // 10666 microseconds.
        sampleDurationUs = (int) (DtsFrames.parseSampleCount(frameBytes) * 1000000L / format.sampleRate);
    }
}
