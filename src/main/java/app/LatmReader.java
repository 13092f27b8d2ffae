/*
 * Parses a LOAS/LATM AAC byte stream into samples. consume runs a four-state machine that finds
 * the sync word, reads the 13-bit frame length and gathers that many bytes; readPayload then
 * decodes the mux header and writes the frame. dataBuffer and bitArray share one byte array, so
 * bytes gathered in state 3 are read bit by bit and then written out through dataBuffer.
 * createTracks must run before consume, because consume checks the track output it sets. The
 * format goes to the track only when a new StreamMuxConfig yields a different one, and sample
 * times advance by one frame's duration for each frame written.
 */
package app;

import androidx.media3.common.ParserException;

import java.util.Collections;

public final class LatmReader implements StreamReader {
    /**
     * Only 0 is accepted; both readPayload and parseStreamMuxConfig throw on any other value.
     */
    private int audioMuxVersion;
    private final BitReader bitArray;
    private int bytePosition;
    private int channelCount;
    private final ByteReader dataBuffer;

    private String language;
    /**
     * The byte after 0x56 whose top three bits completed the sync; its low five bits are the high
     * part of the frame length.
     */
    private int lengthPrefix;
    private boolean otherDataPresent;
    /**
     * Set by the last StreamMuxConfig; when otherDataPresent is true, readPayload skips this many
     * bits after the payload.
     */
    private long otherDataLength;

    private TrackFormat format;
    /**
     * Duration of one 1024-sample frame in microseconds, added to timeUs after each committed
     * sample.
     */
    private long frameDurationUs;
    /**
     * 0 looks for the first sync byte, 1 for the second, 2 reads the low length byte and 3 gathers
     * the frame body.
     */
    private int parseState;
    /**
     * Frame length in bytes, at most 8191 because it has 13 bits.
     */
    private int pendingSize;

    private SampleOutput trackOutput;
    /**
     * Stays false until a frame carries its own StreamMuxConfig; frames that reuse a config are
     * dropped before then.
     */
    private boolean headerParsed;
    private long timeUs;
    /**
     * Only type 0 has a length reader; any other value makes readPayloadLength throw.
     */
    private int frameLengthType;
    private int frameConfig;
    private int numSubframes;
    private String codecSpecificData;

    /**
     * This constructor argument becomes the format's language, while the format id comes from the
     * value createTracks stores in language.
     */
    private final String trackId;

    @Override
    public void onPacketFinished(boolean firstSampleInSequence) {
    }

    public LatmReader(String sessionContext) {
        this.trackId = sessionContext;
        // Starts at 1024 bytes; state 2 grows it when a frame is larger.
        this.dataBuffer = new ByteReader(1024);
        // The bit reader wraps the same array, so a write through either one is visible to both.
        this.bitArray = new BitReader(this.dataBuffer.getData());
        // Marks the sample time as unset.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(TrackFactory bridgeFraction, PayloadReader.TrackIds variantCacheAllocationTag) {
        // next is called before getTrackId and getFormatId read the ids.
        variantCacheAllocationTag.next();
        this.trackOutput = bridgeFraction.createTrack(variantCacheAllocationTag.getTrackId(), 1);
        this.language = variantCacheAllocationTag.getFormatId();
    }

    @Override
    public void reset() {
        // Drops any half-gathered frame and requires a fresh StreamMuxConfig, but keeps format, so
        // an identical config that arrives later is not sent to the track again.
        this.parseState = 0;
        this.timeUs = -9223372036854775807L;
        this.headerParsed = false;
    }

    @Override
    public void onPacketStarted(long timeUs, int flags) {
        // An unset packet time keeps the running timestamp, which writePayload goes on advancing
        // frame by frame.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public void consume(ByteReader data) throws ParserException {
        Checks.checkNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            switch (this.parseState) {
                case 0:
                    // 0x56 is the first byte of the 11-bit LOAS sync word 0x2B7.
                    if (data.readUnsignedByte() == 86) {
                        this.parseState = 1;
                        break;
                    } else {
                        break;
                    }
                case 1:
                    int header = data.readUnsignedByte();
                    // All three top bits set (0xE0) completes the sync. Another 0x56 could be a
                    // fresh first byte, so the state stays 1; any other byte restarts the search.
                    if ((header & 224) == 224) {
                        this.lengthPrefix = header;
                        this.parseState = 2;
                        break;
                    } else if (header != 86) {
                        this.parseState = 0;
                        break;
                    } else {
                        break;
                    }
                case 2:
                    int prefix = this.lengthPrefix;
                    // The low five bits of the prefix and this byte form the length. For example,
                    // prefix 0xE1 and byte 0x20 give (1 << 8) | 32 = 288 bytes.
                    this.pendingSize = ((prefix & ~0xe0) << 8) | data.readUnsignedByte();
                    // Growing the buffer also points bitArray at the new array, which keeps the
                    // two in step.
                    if (this.pendingSize > this.dataBuffer.getData().length) {
                        resetBuffer(this.pendingSize);
                    }
                    this.bytePosition = 0;
                    this.parseState = 3;
                    break;
                case 3:
                    // Copies no more than this packet holds or the frame still needs, so a frame
                    // can span several consume calls.
                    int min = Math.min(data.bytesLeft(), this.pendingSize - this.bytePosition);
                    data.readBytes(this.bitArray.data, this.bytePosition, min);
                    this.bytePosition += min;
                    if (this.bytePosition == this.pendingSize) {
                        this.bitArray.setPosition(0);
                        readPayload(this.bitArray);
                        this.parseState = 0;
                        break;
                    } else {
                        break;
                    }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    private void readPayload(BitReader bits) throws ParserException {
        // A cleared first bit means a new StreamMuxConfig follows. A set bit reuses the last
        // config, and if there is none yet the frame is dropped.
        if (!bits.readBit()) {
            this.headerParsed = true;
            parseStreamMuxConfig(bits);
        } else if (!this.headerParsed) {
            return;
        }
        if (this.audioMuxVersion != 0) {
            throw ParserException.setIconSize(null, null);
        }
        if (this.numSubframes != 0) {
            throw ParserException.setIconSize(null, null);
        }
        // Reads the payload length first, then writes that many bytes from the current bit
        // position.
        writePayload(bits, readPayloadLength(bits));
        if (this.otherDataPresent) {
            bits.skipBits((int) this.otherDataLength);
        }
    }

    private void parseStreamMuxConfig(BitReader bits) throws ParserException {
        // The first bit selects version 0 or 1; with version 1, a second bit is read as
        // audioMuxVersion and must be 0.
        int version = bits.readBits(1);
        int i = 0;
        if (version == 1) {
            i = bits.readBits(1);
        }
        this.audioMuxVersion = i;
        if (this.audioMuxVersion != 0) {
            throw ParserException.setIconSize(null, null);
        }
        if (version == 1) {
            readLatmValue(bits);
        }
        // This bit must be set, or the config is rejected.
        if (!bits.readBit()) {
            throw ParserException.setIconSize(null, null);
        }
        this.numSubframes = bits.readBits(6);
        int reserved4 = bits.readBits(4);
        int reserved3 = bits.readBits(3);
        // The two fields after numSubframes must both be zero.
        if (reserved4 != 0 || reserved3 != 0) {
            throw ParserException.setIconSize(null, null);
        }
        if (version == 0) {
            // Parses the AudioSpecificConfig once to learn its bit length, then rewinds and copies
            // exactly that many bits as initialization data.
            int startPosition = bits.getPosition();
            int ascLength = readAscLength(bits);
            bits.setPosition(startPosition);
            // Rounds up to whole bytes; for example, 21 bits need (21 + 7) / 8 = 3 bytes.
            byte[] config = new byte[(ascLength + 7) / 8];
            bits.readBitsToArray(config, 0, ascLength);
            TrackFormat newFormat = new TrackFormat.Builder().setId(this.language).setMimeType("audio/mp4a-latm").setCodecs(this.codecSpecificData).setSampleRate(this.frameConfig).setChannelCount(this.channelCount).setInitializationData(Collections.singletonList(config)).setLanguage(this.trackId).build();
            // Only a changed format is sent to the track, and only then is the frame duration
            // recomputed.
            if (!newFormat.equals(this.format)) {
                this.format = newFormat;
                // Uses 1024 samples per frame in microseconds; for example, 48000 Hz gives
                // 1024000000 / 48000 = 21333.
                this.frameDurationUs = 1024000000 / newFormat.sampleRate;
                this.trackOutput.setFormat(newFormat);
            }
        } else {
            // Version 1 gives the config length up front. The bits consumed by parsing the config
            // are subtracted and the rest is skipped; codec, rate and channel fields change, but
            // no new format is built.
            bits.skipBits((int) readLatmValue(bits) - readAscLength(bits));
        }
        readFrameLengthType(bits);
        boolean hasOtherData = bits.readBit();
        this.otherDataLength = 0L;
        this.otherDataPresent = hasOtherData;
        if (hasOtherData) {
            if (version == 1) {
                this.otherDataLength = readLatmValue(bits);
            } else {
                // Reads the length in 9-bit groups, each an escape bit then 8 value bits, shifted
                // in from high to low. For example, (1, 0x01) then (0, 0x20) gives 0x120 = 288.
                do {
                    boolean more = bits.readBit();
                    this.otherDataLength = (this.otherDataLength << 8) + bits.readBits(8);
                    if (!more) {
                        break;
                    }
                } while (true);
            }
        }
        // A set bit means an 8-bit checksum follows, which is skipped.
        if (bits.readBit()) {
            bits.skipBits(8);
        }
    }

    /**
     * Reads the 3-bit frame length type and skips the bits after it for types 0, 1 and 3 to 7;
     * type 2 throws.
     */
    private void readFrameLengthType(BitReader bits) {
        int type = bits.readBits(3);
        this.frameLengthType = type;
        switch (type) {
            case 0:
                bits.skipBits(8);
                return;
            case 1:
                bits.skipBits(9);
                return;
            case 2:
            default:
                throw new IllegalStateException();
            case 3:
            case 4:
            case 5:
                bits.skipBits(6);
                return;
            case 6:
            case 7:
                bits.skipBits(1);
                return;
        }
    }

    private int readAscLength(BitReader bits) throws ParserException {
        // The length is the number of bits the parse consumed, so the parse must start where the
        // config begins.
        int bitsBefore = bits.bitsLeft();
        AudioConfigParser.Config config = AudioConfigParser.parse(bits, true);
        this.codecSpecificData = config.codecs;
        this.channelCount = config.channelCount;
        this.frameConfig = config.sampleRate;
        return bitsBefore - bits.bitsLeft();
    }

    private int readPayloadLength(BitReader bits) throws ParserException {
        // Sums length bytes for as long as each one equals 255; for example, 255, 255, 10 gives
        // 520.
        if (this.frameLengthType == 0) {
            int i = 0;
            int value;
            do {
                value = bits.readBits(8);
                i += value;
            } while (value == 255);
            return i;
        }
        throw ParserException.setIconSize(null, null);
    }

    private void writePayload(BitReader bits, int i) {
        int position = bits.getPosition();
        // A payload that starts on a byte boundary is written straight from the shared array at
        // position / 8. Otherwise its bits are copied to the start of the array to align them,
        // overwriting bytes already parsed.
        if ((position & 7) == 0) {
            this.dataBuffer.setPosition(position >> 3);
        } else {
            bits.readBitsToArray(this.dataBuffer.getData(), 0, i * 8);
            this.dataBuffer.setPosition(0);
        }
        this.trackOutput.writeData(this.dataBuffer, i);
        long j = this.timeUs;
        // Without a known time the bytes are still written, but no sample is committed.
        if (j != -9223372036854775807L) {
            this.trackOutput.commitSample(j, 1, i, 0, null);
            this.timeUs += this.frameDurationUs;
        }
    }

    private void resetBuffer(int newSize) {
        this.dataBuffer.reset(newSize);
        this.bitArray.reset(this.dataBuffer.getData());
    }

    private static long readLatmValue(BitReader bits) {
        // Two bits give the byte count minus one, then that many bytes are read; for example, a
        // prefix of 1 reads 16 bits.
        return bits.readBits((bits.readBits(2) + 1) * 8);
    }
}
