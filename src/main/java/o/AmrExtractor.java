/*
 * Reads an AMR audio stream frame by frame. It first matches one of two magic headers to pick
 * narrowband or wideband, then publishes the track format once. After that it copies each frame's
 * bytes to the track output and commits one sample per finished frame, 20000 microseconds apart.
 * The read method relies on both outputs having been attached by the init method, which prepare
 * checks on every call. Seek support is decided once per extractor, and a later seek resets the
 * frame state and may set a time offset from the bitrate index.
 */
package o;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

@Deprecated
public final class AmrExtractor implements ExtractorSpec {
    private static final int[] NB_BYTES = {};
    public static final e5 FACTORY = new f0$$ExternalSyntheticLambda3();
    private static final int[] WB_BYTES = {};
    private static final byte[] AMR_NB_HEADER = BundleKeys.INotificationSideChannel("");
    private static final byte[] AMR_WB_HEADER = BundleKeys.INotificationSideChannel("");
    private static final int DEFAULT_MODE = WB_BYTES[8];
    private DataWriter trackOutput;
    private StreamOutput extractorOutput;
    /**
     * Bytes of the current frame still to copy; zero means the next read must parse a new frame
     * header.
     */
    private int remainingFrameBytes;
    private long firstFramePosition;
    private boolean isWideband;
    private SeekIndex accessCounter;
    /**
     * Holds the byte size of the current frame as returned by readFrameSize, used both as the
     * sample size and for comparison with the first frame's size.
     */
    private int frameType;
    private long timeUs;
    private boolean hasOutputFormat;
    private boolean outputSeekMap;
    /**
     * Counts frames whose size equals the first frame's size; reaching 20 lets the bitrate seek
     * index be built.
     */
    private int consecutiveFrameCount;
    /**
     * Added to every sample time after a seek so timestamps continue from the sought position.
     */
    private long timeOffsetUs;
    private final int flags;
    private final byte[] frameHeader;
    private int appContext;

    public AmrExtractor() {
        this(0);
    }

    public AmrExtractor(int flags) {
        // Setting bit 2 forces bit 1 on, so flags 2 becomes 3; bit 1 gates the bitrate seek index
        // and bit 2 is handed to it as allowSeeksIfLengthUnknown.
        this.flags = (flags & 2) != 0 ? flags | 1 : flags;
        // One-byte buffer reused for every frame header read.
        this.frameHeader = new byte[1];
        // -1 means no frame has been parsed yet; readFrame replaces it with the first frame's
        // size.
        this.appContext = -1;
    }

    @Override // o.ExtractorSpec
    public boolean valueOf(e4 extractorInput) throws IOException {
        return sniffHeader(extractorInput);
    }

    @Override // o.ExtractorSpec
    public void INotificationSideChannel(StreamOutput output) {
        this.extractorOutput = output;
        // The extractor writes a single track, created here so that ensureFormatSent and readFrame
        // have somewhere to write.
        this.trackOutput = output.cancel(0, 1);
        output.INotificationSideChannel();
    }

    @Override // o.ExtractorSpec
    public int cancelAll(e4 extractorInput, ReadPosition readPosition) throws IOException {
        prepare();
        // At a non-zero input position the header was already consumed, so reading goes straight
        // on; at position 0 a header must match or parsing fails.
        if (extractorInput.cancel() != 0 || sniffHeader(extractorInput)) {
            ensureFormatSent();
            int readFrame = readFrame(extractorInput);
            // The input length from valueOf() decides, together with the read result, whether the
            // seek map can be published yet.
            maybeOutputSeekMap(extractorInput.valueOf(), readFrame);
            return readFrame;
        }
        throw ParserException.INotificationSideChannel("Could not find AMR header.", null);
    }

    @Override // o.ExtractorSpec
    public void values(long position, long seekTimeUs) {
        // Per-frame state is cleared on every seek; only a non-zero position with a bitrate index
        // keeps a time offset, all other cases reset it to 0.
        boolean z = true;
        this.timeUs = 0;
        this.frameType = 0;
        this.remainingFrameBytes = 0;
        if (position != 0) {
            SeekIndex seekIndex = this.accessCounter;
            if (seekIndex instanceof BitrateSeekIndex) {
                this.timeOffsetUs = ((BitrateSeekIndex) seekIndex).cancel(position);
            } else {
                z = false;
            }
        }
        if (!z) {
            this.timeOffsetUs = 0;
        }
    }

    @Override // o.ExtractorSpec
    public void cancel() {
    }

    /**
     * Narrowband is tried before wideband; on a match the header bytes are skipped so the input
     * sits on the first frame header.
     */
    private boolean sniffHeader(e4 extractorInput) throws IOException {
        byte[] bArr = AMR_NB_HEADER;
        if (matchesHeader(extractorInput, bArr)) {
            this.isWideband = false;
            extractorInput.cancel(bArr.length);
            return true;
        }
        byte[] bArr2 = AMR_WB_HEADER;
        if (!matchesHeader(extractorInput, bArr2)) {
            return false;
        }
        this.isWideband = true;
        extractorInput.cancel(bArr2.length);
        return true;
    }

    private static boolean matchesHeader(e4 extractorInput, byte[] bArr) throws IOException {
        extractorInput.values();
        byte[] bArr2 = new byte[bArr.length];
        // Reads exactly as many bytes as the candidate header and compares them byte for byte; the
        // input is advanced only by sniffHeader after a match.
        extractorInput.cancelAll(bArr2, 0, bArr.length);
        return Arrays.equals(bArr2, bArr);
    }

    private void ensureFormatSent() {
        // The format is sent once per extractor, with sample rate 16000 for wideband and 8000 for
        // narrowband.
        if (!this.hasOutputFormat) {
            this.hasOutputFormat = true;
            boolean z = this.isWideband;
            String str = z ? "" : "audio/3gpp";
            this.trackOutput.values(new getGroupName.cancelAll().INotificationSideChannel$Stub(str).asInterface(DEFAULT_MODE).cancel(1).INotificationSideChannel$Stub$Proxy(z ? 16000 : 8000).cancel());
        }
    }

    private int readFrame(e4 extractorInput) throws IOException {
        // A new header is parsed only when the previous frame is fully copied; running out of
        // input while reading it ends the stream with -1.
        if (this.remainingFrameBytes == 0) {
            try {
                int readFrameSize = readFrameSize(extractorInput);
                this.frameType = readFrameSize;
                this.remainingFrameBytes = readFrameSize;
                // The first frame's position and size are recorded once and later feed
                // createSeekMap.
                if (this.appContext == -1) {
                    this.firstFramePosition = extractorInput.cancel();
                    this.appContext = this.frameType;
                }
                if (this.appContext == this.frameType) {
                    this.consecutiveFrameCount++;
                }
            } catch (EOFException unused) {
                return -1;
            }
        }
        // The output may take fewer bytes than asked, e.g. a 32-byte frame with 20 bytes read
        // leaves 12, returns 0, and the next call copies the rest.
        int bytesRead = this.trackOutput.cancelAll(extractorInput, this.remainingFrameBytes, true);
        if (bytesRead == -1) {
            return -1;
        }
        int remaining = this.remainingFrameBytes - bytesRead;
        this.remainingFrameBytes = remaining;
        if (remaining > 0) {
            return 0;
        }
        // The sample is committed only when the whole frame has arrived, timed at offset plus
        // running time and sized by the frame's byte count.
        this.trackOutput.cancelAll(this.timeOffsetUs + this.timeUs, 1, this.frameType, 0, null);
        this.timeUs += 20000;
        return 0;
    }

    private int readFrameSize(e4 extractorInput) throws IOException {
        extractorInput.values();
        extractorInput.cancelAll(this.frameHeader, 0, 1);
        byte[] bArr = this.frameHeader;
        byte b = bArr[0];
        // Mask 131 requires bits 7, 1 and 0 to be zero; a negative byte always fails because bit 7
        // is set. E.g. byte 60 passes and (60 >> 3) & 15 gives frame type 7.
        if ((b & 131) <= 0) {
            return getFrameSize((b >> 3) & 15);
        }
        throw ParserException.INotificationSideChannel("Invalid padding bits for frame header " + ((int) b), null);
    }

    private int getFrameSize(int frameType) throws ParserException {
        if (isValidFrameType(frameType)) {
            // The frame type indexes the wideband or narrowband size table, chosen by the header
            // matched in sniffHeader.
            return this.isWideband ? WB_BYTES[frameType] : NB_BYTES[frameType];
        }
        throw ParserException.INotificationSideChannel("Illegal AMR " + (this.isWideband ? "" : "") + " frame type " + frameType, null);
    }

    private boolean isValidFrameType(int frameType) {
        // Wideband rejects types 10 to 13 and narrowband rejects 12 to 14; any value outside 0 to
        // 15 is rejected for both.
        return frameType >= 0 && frameType <= 15 && (isValidWbFrameType(frameType) || isValidNbFrameType(frameType));
    }

    private boolean isValidWbFrameType(int frameType) {
        return this.isWideband && (frameType < 10 || frameType > 13);
    }

    private boolean isValidNbFrameType(int frameType) {
        return !this.isWideband && (frameType < 12 || frameType > 14);
    }

    private void maybeOutputSeekMap(long inputLength, int readResult) {
        int firstSize;
        if (!this.outputSeekMap) {
            int currentFlags = this.flags;
            // The stream is marked unseekable if flag bit 1 is clear, the length is unknown, or
            // the latest frame size differs from the first frame's size.
            if ((currentFlags & 1) == 0 || inputLength == -1 || !((firstSize = this.appContext) == -1 || firstSize == this.frameType)) {
                SeekIndex.INotificationSideChannel unseekable = new SeekIndex.INotificationSideChannel(-9223372036854775807L);
                this.accessCounter = unseekable;
                this.extractorOutput.cancel(unseekable);
                this.outputSeekMap = true;
            } else if (this.consecutiveFrameCount >= 20 || readResult == -1) {
                SeekIndex createSeekMap = createSeekMap(inputLength, (currentFlags & 2) != 0);
                this.accessCounter = createSeekMap;
                this.extractorOutput.cancel(createSeekMap);
                this.outputSeekMap = true;
            }
        }
    }

    private SeekIndex createSeekMap(long inputLength, boolean allowSeeksIfLengthUnknown) {
        // Bitrate is derived from the first frame's size at one frame per 20000 microseconds.
        return new BitrateSeekIndex(inputLength, this.firstFramePosition, calculateBitrate(this.appContext, 20000), this.appContext, allowSeeksIfLengthUnknown);
    }

    private void prepare() {
        // Both outputs must have been set by the init method before any frame is read.
        ArgChecks.cancelAll(this.trackOutput);
        BundleKeys.INotificationSideChannel(this.extractorOutput);
    }

    private static int calculateBitrate(int frameSize, long durationUs) {
        // Long arithmetic keeps the product from overflowing; e.g. a 32-byte frame gives 32 * 8 *
        // 1000000 / 20000 = 12800 bits per second.
        return (int) (frameSize * 8L * 1000000L / durationUs);
    }
}
