/*
 * Base AudioProcessor that tracks the configured and pending formats, an end-of-stream flag and
 * one reusable direct output buffer, and leaves the actual processing to subclasses. The final
 * configure, queueEndOfStream, flush and reset methods update this shared state first and then
 * call the matching onConfigure, onQueueEndOfStream, onFlush and onReset hooks. A subclass writes
 * output into the buffer it gets from replaceOutputBuffer. getOutput hands that buffer over once
 * and then reports EMPTY_BUFFER until new output is produced.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractAudioProcessor implements AudioProcessor {
    private boolean inputEnded;
    /**
     * Backing storage reused across replaceOutputBuffer calls, while outputBuffer points at it as
     * long as output is waiting.
     */
    private ByteBuffer buffer;
    private ByteBuffer outputBuffer;
    private AudioFormat inputAudioFormat;
    private AudioFormat outputAudioFormat;
    /**
     * Copied from the configured formats on flush and reset to NOT_SET on reset.
     */
    protected AudioFormat pendingInputAudioFormat;
    protected AudioFormat pendingOutputAudioFormat;

    public AbstractAudioProcessor() {
        this.buffer = EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputAudioFormat = AudioFormat.NOT_SET;
        this.pendingOutputAudioFormat = AudioFormat.NOT_SET;
    }

    @Override
    public final AudioFormat configure(final AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        this.inputAudioFormat = inputAudioFormat;
        this.outputAudioFormat = this.onConfigure(inputAudioFormat);
        // The default onConfigure returns NOT_SET, so the processor stays inactive and callers
        // receive NOT_SET.
        return this.isActive() ? this.outputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        this.onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        // The comparison is by identity, so the processor counts as ended only after end of stream
        // was queued and getOutput has swapped the buffer back to EMPTY_BUFFER.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        this.onFlush();
    }

    @Override
    public final void reset() {
        this.flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputAudioFormat = AudioFormat.NOT_SET;
        this.pendingOutputAudioFormat = AudioFormat.NOT_SET;
        this.onReset();
    }

    /**
     * A new buffer of exactly n bytes in native order is allocated only when capacity is short.
     * Otherwise clear() sets the position to 0 and the limit to capacity, so a 4096-byte buffer
     * asked for 1024 bytes keeps limit 4096.
     */
    protected final ByteBuffer replaceOutputBuffer(final int n) {
        if (this.buffer.capacity() < n) {
            this.buffer = ByteBuffer.allocateDirect(n).order(ByteOrder.nativeOrder());
        }
        else {
            ((Buffer) this.buffer).clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    protected final boolean hasPendingOutput() {
        return this.outputBuffer.hasRemaining();
    }

    protected AudioFormat onConfigure(final AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        return AudioFormat.NOT_SET;
    }

    protected void onQueueEndOfStream() {
    }

    protected void onFlush() {
    }

    protected void onReset() {
    }
}
