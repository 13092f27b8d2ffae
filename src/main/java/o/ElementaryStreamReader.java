/*
 * Splits an MPEG-2 video elementary stream into samples. consume writes every byte to the output
 * at once, then scans start codes and reports each finished sample through sampleMetadata as a
 * size plus a trailing offset. The first header is gathered in a NalUnitBuffer, and buildFormat
 * turns it into the track format and frame duration. With a UserDataReader, user data units are
 * collected, unescaped and passed to it with the current sample time. createTracks must run before
 * consume or packetFinished.
 */
package o;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class ElementaryStreamReader implements StreamReader {
    /**
     * Indexed by the low four bits of header byte 7 minus one, so code 1 picks the first entry,
     * while code 0 or codes above 8 leave the duration at 0.
     */
    private static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    private long currentTimeUs;
    private String formatId;
    private boolean formatNotified;
    private long frameDurationUs;
    private boolean hasOutputFormat;
    private boolean hasOutputSeiSample;
    private long lastSampleBytes;
    private long lastSampleTimeUs;
    private final TargetNalBuffer pictureExtensionReader;
    private SampleOutput output;
    private final boolean[] prefixFlags;
    private final ParsableBytes pictureExtensionTemp;
    private final UserDataReader seiReader;
    private final NalUnitBuffer seiWrapper;
    private boolean sequenceExtensionPresent;
    private long totalBytesWritten;

    public ElementaryStreamReader() {
        this(null);
    }

    ElementaryStreamReader(UserDataReader seiReader) {
        this.seiReader = seiReader;
        this.prefixFlags = new boolean[4];
        this.seiWrapper = new NalUnitBuffer(128);
        ParsableBytes extensionData;
        if (seiReader != null) {
            this.pictureExtensionReader = new TargetNalBuffer(178, 128);
            extensionData = new ParsableBytes();
        } else {
            extensionData = null;
            this.pictureExtensionReader = null;
        }
        this.pictureExtensionTemp = extensionData;
        // -9223372036854775807L marks a time as unknown throughout this class.
        this.lastSampleTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public void reset() {
        NalUnits.clearPrefixFlags(this.prefixFlags);
        this.seiWrapper.reset();
        TargetNalBuffer extensionReader = this.pictureExtensionReader;
        if (extensionReader != null) {
            extensionReader.reset();
        }
        this.totalBytesWritten = 0;
        this.formatNotified = false;
        this.hasOutputSeiSample = false;
        this.lastSampleTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorSink extractorOutput, TrackIds.Generator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), 2);
        UserDataReader userDataReader = this.seiReader;
        if (userDataReader != null) {
            userDataReader.createTracks(extractorOutput, idGenerator);
        }
    }

    @Override
    public void consume(ParsableBytes data) {
        StateChecks.checkStateNotNull(this.output);
        int offset = data.getPosition();
        int limit = data.limit();
        byte[] dataArray = data.getData();
        // Bytes reach the output before any scanning; sample boundaries are set later only through
        // the sizes and offsets given to sampleMetadata.
        this.totalBytesWritten += (long) data.bytesLeft();
        this.output.sampleData(data, data.bytesLeft());
        while (true) {
            int startCodeOffset = NalUnits.findNalUnit(dataArray, offset, limit, this.prefixFlags);
            if (startCodeOffset == limit) {
                break;
            }
            int startCodeValue = data.getData()[startCodeOffset + 3] & 255;
            // A negative distance means the start code began in bytes already appended from an
            // earlier chunk, so those bytes are passed on for the buffers to trim.
            int lengthToStartCode = startCodeOffset - offset;
            boolean isPictureStart = true;
            if (!this.hasOutputFormat) {
                if (lengthToStartCode > 0) {
                    this.seiWrapper.append(dataArray, offset, startCodeOffset);
                }
                // Until the format is known, each start code goes to the header buffer; once it
                // reports completion, the format is sent once and the frame duration is kept for
                // timestamps.
                if (this.seiWrapper.endsNalUnit(startCodeValue, lengthToStartCode < 0 ? -lengthToStartCode : 0)) {
                    Pair<TrackFormat, Long> format = buildFormat(this.seiWrapper, StateChecks.checkNotNull(this.formatId));
                    this.output.format(format.first);
                    this.frameDurationUs = format.second;
                    this.hasOutputFormat = true;
                }
            }
            TargetNalBuffer extensionReader = this.pictureExtensionReader;
            if (extensionReader != null) {
                int bytesAlreadyPassed = 0;
                if (lengthToStartCode > 0) {
                    extensionReader.append(dataArray, offset, startCodeOffset);
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // A finished user data unit is unescaped in place and given to the reader with the
                // current sample time.
                if (this.pictureExtensionReader.endNalUnit(bytesAlreadyPassed)) {
                    int unescapedLength = NalUnits.unescapeStream(this.pictureExtensionReader.data, this.pictureExtensionReader.length);
                    Casts.castNonNull(this.pictureExtensionTemp).reset(this.pictureExtensionReader.data, unescapedLength);
                    Casts.castNonNull(this.seiReader).consume(this.currentTimeUs, this.pictureExtensionTemp);
                }
                if (startCodeValue == 178 && data.getData()[startCodeOffset + 2] == 1) {
                    this.pictureExtensionReader.startNalUnit(startCodeValue);
                }
            }
            // Only values 0 and 179 can close one sample and open another.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesPastStartCode = limit - startCodeOffset;
                // Finish the pending sample before a new one starts.
                if (this.formatNotified && this.hasOutputFormat) {
                    long sampleTimeUs = this.currentTimeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        int flags = this.sequenceExtensionPresent ? 1 : 0;
                        // Bytes from this start code to the chunk end were already written but
                        // belong to the next sample, so they leave the size and become the
                        // trailing offset. Example: totalBytesWritten 5000, lastSampleBytes 1000
                        // and 200 bytes past the start code give size 3800 at offset 200. Flag 1
                        // is set when value 184 appeared in the sample.
                        this.output.sampleMetadata(sampleTimeUs, flags, ((int) (this.totalBytesWritten - this.lastSampleBytes)) - bytesPastStartCode, bytesPastStartCode, null);
                    }
                }
                // formatNotified is true only when the previous 0 or 179 was 0, so a new sample
                // opens on the first such code and after any 0, while a 0 after a 179 stays in
                // that sample.
                if (!this.hasOutputSeiSample || this.formatNotified) {
                    this.lastSampleBytes = this.totalBytesWritten - ((long) bytesPastStartCode);
                    // A packetStarted time wins; otherwise the previous time advances one frame,
                    // e.g. 1,000,000 plus 40,000 gives 1,040,000. An unknown time stays unknown,
                    // and the packet time is then cleared so it is used once.
                    this.currentTimeUs = this.lastSampleTimeUs != -9223372036854775807L ? this.lastSampleTimeUs : this.currentTimeUs != -9223372036854775807L ? this.currentTimeUs + this.frameDurationUs : -9223372036854775807L;
                    this.sequenceExtensionPresent = false;
                    this.lastSampleTimeUs = -9223372036854775807L;
                    this.hasOutputSeiSample = true;
                }
                if (startCodeValue != 0) {
                    isPictureStart = false;
                }
                this.formatNotified = isPictureStart;
            } else if (startCodeValue == 184) {
                this.sequenceExtensionPresent = true;
            }
            offset = startCodeOffset + 3;
        }
        // Trailing bytes are kept so a unit cut by the chunk end continues in the next call.
        if (!this.hasOutputFormat) {
            this.seiWrapper.append(dataArray, offset, limit);
        }
        TargetNalBuffer remainingExtensionReader = this.pictureExtensionReader;
        if (remainingExtensionReader != null) {
            remainingExtensionReader.append(dataArray, offset, limit);
        }
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
        StateChecks.checkStateNotNull(this.output);
        if (isEndOfInput) {
            this.output.sampleMetadata(this.currentTimeUs, this.sequenceExtensionPresent ? 1 : 0, ((int) (this.totalBytesWritten - this.lastSampleBytes)) - 0, 0, null);
        }
    }

    /**
     * Reads width and height from bytes 4 to 6, the aspect code from the high four bits of byte 7,
     * the rate code from its low four bits, and a rate adjustment from byte pendingSize + 9.
     */
    private static Pair<TrackFormat, Long> buildFormat(NalUnitBuffer buffer, String formatId) {
        byte[] csd = Arrays.copyOf(buffer.data, buffer.size);
        int firstByte = csd[4] & 255;
        int secondByte = csd[5] & 255;
        int thirdByte = csd[6] & 255;
        // Width and height are packed as two 12-bit values.
        int width = (firstByte << 4) | (secondByte >> 4);
        int height = ((secondByte & 15) << 8) | thirdByte;
        float pixelWidthHeightRatio = 1.0f;
        // Codes 2, 3 and 4 turn a display ratio into a pixel ratio; e.g. code 3 at 720x576 gives
        // 576*16 / (720*9), about 1.42. Other codes keep 1.0.
        switch ((csd[7] & 240) >> 4) {
            case 2:
                pixelWidthHeightRatio = (((float) height) * 4.0f) / (((float) width) * 3.0f);
                break;
            case 3:
                pixelWidthHeightRatio = (((float) height) * 16.0f) / (((float) width) * 9.0f);
                break;
            case 4:
                pixelWidthHeightRatio = (((float) height) * 121.0f) / (((float) width) * 100.0f);
                break;
        }
        TrackFormat format = new TrackFormat.Builder().setId(formatId).setSampleMimeType("video/mpeg2").setWidth(width).setHeight(height).setPixelWidthHeightRatio(pixelWidthHeightRatio).setInitializationData(Collections.singletonList(csd)).build();
        int frameRateIndex = (csd[7] & 15) - 1;
        long durationUs = 0;
        if (frameRateIndex >= 0) {
            double[] frameRates = FRAME_RATES;
            if (frameRateIndex < frameRates.length) {
                double frameRate = frameRates[frameRateIndex];
                byte extension = csd[buffer.pendingSize + 9];
                int extensionNumerator = (extension & 96) >> 5;
                int extensionDenominator = extension & 31;
                // When the two fields differ the rate is scaled by (n + 1) / (d + 1); e.g. 25.0
                // with n = 1 and d = 0 becomes 50.0, a 20000 microsecond duration instead of
                // 40000.
                if (extensionNumerator != extensionDenominator) {
                    extensionDenominator++;
                    frameRate *= (extensionNumerator + 1.0d) / extensionDenominator;
                }
                durationUs = (long) (1000000.0d / frameRate);
            }
        }
        return Pair.create(format, Long.valueOf(durationUs));
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        this.lastSampleTimeUs = pesTimeUs;
    }

    static final class NalUnitBuffer {
        private static final byte[] NAL_START_CODE = {0, 0, 1};
        public byte[] data;
        private boolean isFilling;
        public int pendingSize;
        public int size;

        public NalUnitBuffer(int initialCapacity) {
            this.data = new byte[initialCapacity];
        }

        /**
         * While filling, it first drops bytesAlreadyPassed bytes; the first 181 records the size
         * as pendingSize and collection goes on, while any other value stops filling and returns
         * true. When not filling, value 179 starts it. The three-byte prefix is then appended,
         * which has effect only while filling.
         */
        public boolean endsNalUnit(int startCodeValue, int bytesAlreadyPassed) {
            if (this.isFilling) {
                this.size -= bytesAlreadyPassed;
                if (this.pendingSize == 0 && startCodeValue == 181) {
                    this.pendingSize = this.size;
                } else {
                    this.isFilling = false;
                    return true;
                }
            } else if (startCodeValue == 179) {
                this.isFilling = true;
            }
            byte[] startCode = NAL_START_CODE;
            append(startCode, 0, startCode.length);
            return false;
        }

        /**
         * Copies only while filling; a full array grows to twice the needed size, e.g. size 120
         * plus 20 bytes in 128 grows it to 280.
         */
        public void append(byte[] source, int offset, int limit) {
            if (this.isFilling) {
                int length = limit - offset;
                byte[] current = this.data;
                int capacity = current.length;
                int currentSize = this.size;
                if (capacity < currentSize + length) {
                    this.data = Arrays.copyOf(current, (currentSize + length) * 2);
                }
                System.arraycopy(source, offset, this.data, this.size, length);
                this.size += length;
            }
        }

        public void reset() {
            this.isFilling = false;
            this.size = 0;
            this.pendingSize = 0;
        }
    }
}
