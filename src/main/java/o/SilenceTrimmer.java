/*
 * Runs a three-state machine over incoming PCM. State 0 passes loud audio through; state 1
 * collects a candidate quiet run in paddingBuffer; state 2 drops quiet audio while keeping its
 * last bytes in maybeSilenceBuffer. onFlush() sizes both buffers from the input format and resets
 * the state, so it must follow setEnabled(true) and configuration and come before queueInput().
 * Each 16-bit sample is judged against silenceThreshold, and dropped frames are counted in
 * skippedFrames.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Trims silent stretches from 16-bit PCM input. */
public final class SilenceTrimmer extends AbstractAudioProcessor {
    private static final short DEFAULT_MINIMUM_NOISE_LEVEL = 1024;
    private static final long DEFAULT_MINIMUM_SILENCE_DURATION_US = 150000;
    private static final long DEFAULT_PADDING_SILENCE_US = 20000;
    private boolean enabled;
    private boolean hasOutput;
    private int maybeSilenceBufferSize;
    private byte[] maybeSilenceBuffer = MediaUtil.EMPTY_BYTE_ARRAY;
    private final long minimumSilenceUs;
    private byte[] paddingBuffer = MediaUtil.EMPTY_BYTE_ARRAY;
    private int paddingSize;
    private final long paddingUs;
    private int bytesPerFrame;
    private final short silenceThreshold;
    private long skippedFrames;
    private int state;

    public SilenceTrimmer() {
        this(DEFAULT_MINIMUM_SILENCE_DURATION_US, DEFAULT_PADDING_SILENCE_US, DEFAULT_MINIMUM_NOISE_LEVEL);
    }
    public SilenceTrimmer(long minimumSilenceUs, long paddingUs, short silenceThreshold) {
        // Keeps maybeSilenceBufferSize no larger than paddingBuffer, which
        // updateMaybeSilenceBuffer relies on when it copies the last bytes of a full
        // paddingBuffer.
        ArgumentChecks.checkArgument(paddingUs <= minimumSilenceUs);
        this.minimumSilenceUs = minimumSilenceUs;
        this.paddingUs = paddingUs;
        this.silenceThreshold = silenceThreshold;
    }
    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Only 16-bit PCM is supported.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // While disabled, the processor reports AudioFormat.NOT_SET as its output format instead
        // of the input format.
        return !this.enabled ? AudioProcessor.AudioFormat.NOT_SET : inputAudioFormat;
    }
    @Override
    public void onReset() {
        this.enabled = false;
        this.maybeSilenceBufferSize = 0;
        this.paddingBuffer = MediaUtil.EMPTY_BYTE_ARRAY;
        this.maybeSilenceBuffer = MediaUtil.EMPTY_BYTE_ARRAY;
    }
    @Override
    public void queueInput(ByteBuffer byteBuffer) {
        // Each pass hands the buffer to the handler for the current state; a handler may switch
        // state and return early, and the loop ends once input runs out or output is pending.
        while (byteBuffer.hasRemaining() && !hasPendingOutput()) {
            int currentState = this.state;
            if (currentState == 0) {
                processSilence(byteBuffer);
            } else if (currentState == 1) {
                processPossibleSilence(byteBuffer);
            } else if (currentState == 2) {
                processNoise(byteBuffer);
            } else {
                throw new IllegalStateException();
            }
        }
    }
    @Override
    protected void onQueueEndOfStream() {
        // Bytes still in paddingBuffer at end of stream were a quiet run too short to drop, so
        // they are emitted unchanged.
        int size = this.paddingSize;
        if (size > 0) {
            outputBytes(this.paddingBuffer, size);
        }
        if (!this.hasOutput) {
            this.skippedFrames += (long) (this.maybeSilenceBufferSize / this.bytesPerFrame);
        }
    }
    @Override
    protected void onFlush() {
        if (this.enabled) {
            this.bytesPerFrame = inputAudioFormat.bytesPerFrame;
            // Example: at 44100 Hz stereo (4 bytes per frame) the defaults give 6615 frames, so
            // paddingBuffer is 26460 bytes and maybeSilenceBufferSize is 882 frames, or 3528
            // bytes.
            int durationUsToFrames = durationUsToFrames(this.minimumSilenceUs) * this.bytesPerFrame;
            if (this.paddingBuffer.length != durationUsToFrames) {
                this.paddingBuffer = new byte[durationUsToFrames];
            }
            this.maybeSilenceBufferSize = this.bytesPerFrame * durationUsToFrames(this.paddingUs);
            if (this.maybeSilenceBuffer.length != this.maybeSilenceBufferSize) {
                this.maybeSilenceBuffer = new byte[this.maybeSilenceBufferSize];
            }
        }
        this.state = 0;
        this.skippedFrames = 0;
        this.paddingSize = 0;
        this.hasOutput = false;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    @Override
    public boolean isActive() {
        return this.enabled;
    }
    public long getSkippedFrames() {
        return this.skippedFrames;
    }
    private void processSilence(ByteBuffer byteBuffer) {
        // Examines at most one paddingBuffer length ahead; the saved limit is restored at the end.
        int limit = byteBuffer.limit();
        ((Buffer) byteBuffer).limit(Math.min(limit, byteBuffer.position() + this.paddingBuffer.length));
        int findLastNoisePosition = findLastNoisePosition(byteBuffer);
        // No loud sample lies in that window, so position stays put and state 1 reads the same
        // bytes into paddingBuffer.
        if (findLastNoisePosition == byteBuffer.position()) {
            this.state = 1;
        } else {
            ((Buffer) byteBuffer).limit(findLastNoisePosition);
            // Emits input up to the end of the last loud frame and advances position there; the
            // quiet tail is examined on the next pass.
            outputRemaining(byteBuffer);
        }
        ((Buffer) byteBuffer).limit(limit);
    }
    private void processPossibleSilence(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        int findNoisePosition = findNoisePosition(byteBuffer);
        int position = findNoisePosition - byteBuffer.position();
        byte[] padding = this.paddingBuffer;
        int length = padding.length;
        int filled = this.paddingSize;
        int free = length - filled;
        // Taken when no loud sample falls within paddingBuffer's free space. Otherwise the quiet
        // run ended too soon, and the buffered bytes are emitted below before returning to state
        // 0.
        if (findNoisePosition >= limit || position >= free) {
            int min = Math.min(position, free);
            ((Buffer) byteBuffer).limit(byteBuffer.position() + min);
            byteBuffer.get(this.paddingBuffer, this.paddingSize, min);
            filled = this.paddingSize + min;
            this.paddingSize = filled;
            byte[] fullPadding = this.paddingBuffer;
            if (filled == fullPadding.length) {
                if (this.hasOutput) {
                    outputBytes(fullPadding, this.maybeSilenceBufferSize);
                    // With the example sizes, (26460 - 7056) / 4 = 4851 frames are counted here;
                    // with no earlier output, the other branch counts (26460 - 3528) / 4 = 5733.
                    this.skippedFrames += (long) ((this.paddingSize - (this.maybeSilenceBufferSize * 2)) / this.bytesPerFrame);
                } else {
                    this.skippedFrames += (long) ((filled - this.maybeSilenceBufferSize) / this.bytesPerFrame);
                }
                // Remaining input is empty here because the limit was cut to what was copied, so
                // maybeSilenceBuffer receives the last bytes of the full paddingBuffer.
                updateMaybeSilenceBuffer(byteBuffer, this.paddingBuffer, this.paddingSize);
                this.paddingSize = 0;
                this.state = 2;
            }
            ((Buffer) byteBuffer).limit(limit);
            return;
        }
        outputBytes(padding, filled);
        this.paddingSize = 0;
        this.state = 0;
    }
    private void processNoise(ByteBuffer byteBuffer) {
        int limit = byteBuffer.limit();
        int findNoisePosition = findNoisePosition(byteBuffer);
        ((Buffer) byteBuffer).limit(findNoisePosition);
        // Every byte before the next loud frame is counted as skipped, though the last of them
        // stay in maybeSilenceBuffer.
        this.skippedFrames += (long) (byteBuffer.remaining() / this.bytesPerFrame);
        updateMaybeSilenceBuffer(byteBuffer, this.maybeSilenceBuffer, this.maybeSilenceBufferSize);
        // When a loud frame is found, the kept quiet tail is emitted ahead of it and the state
        // returns to 0, with position at that frame.
        if (findNoisePosition < limit) {
            outputBytes(this.maybeSilenceBuffer, this.maybeSilenceBufferSize);
            this.state = 0;
            ((Buffer) byteBuffer).limit(limit);
        }
    }
    private void outputBytes(byte[] bytes, int size) {
        ((Buffer) replaceOutputBuffer(size).put(bytes, 0, size)).flip();
        // hasOutput chooses the skip accounting in processPossibleSilence and onQueueEndOfStream.
        if (size > 0) {
            this.hasOutput = true;
        }
    }
    private void outputRemaining(ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        ((Buffer) replaceOutputBuffer(remaining).put(byteBuffer)).flip();
        if (remaining > 0) {
            this.hasOutput = true;
        }
    }
    // Keeps the tail of the given data plus the end of the input in maybeSilenceBuffer.
    private void updateMaybeSilenceBuffer(ByteBuffer byteBuffer, byte[] source, int sourceSize) {
        // Example: size 3528 with 1000 bytes remaining keeps 2528 bytes from the end of source,
        // then appends the 1000 input bytes; earlier input is passed over by moving position.
        int min = Math.min(byteBuffer.remaining(), this.maybeSilenceBufferSize);
        int kept = this.maybeSilenceBufferSize - min;
        System.arraycopy(source, sourceSize - kept, this.maybeSilenceBuffer, 0, kept);
        ((Buffer) byteBuffer).position(byteBuffer.limit() - min);
        byteBuffer.get(this.maybeSilenceBuffer, kept, min);
    }
    private int durationUsToFrames(long durationUs) {
        return (int) ((durationUs * ((long) inputAudioFormat.sampleRate)) / 1000000);
    }
    private int findNoisePosition(ByteBuffer byteBuffer) {
        for (int position = byteBuffer.position(); position < byteBuffer.limit(); position += 2) {
            if (Math.abs(byteBuffer.getShort(position)) > this.silenceThreshold) {
                int frameSize = this.bytesPerFrame;
                // Rounds down to the frame start: with 4-byte frames, a loud sample at offset 10
                // gives 8.
                return frameSize * (position / frameSize);
            }
        }
        return byteBuffer.limit();
    }
    private int findLastNoisePosition(ByteBuffer byteBuffer) {
        for (int limit = byteBuffer.limit() - 2; limit >= byteBuffer.position(); limit -= 2) {
            if (Math.abs(byteBuffer.getShort(limit)) > this.silenceThreshold) {
                int frameSize = this.bytesPerFrame;
                // Returns the end of the frame holding the last loud sample: with 4-byte frames,
                // offset 10 gives 12. If no sample is loud, the position is returned.
                return (limit / frameSize * frameSize) + frameSize;
            }
        }
        return byteBuffer.position();
    }
}
