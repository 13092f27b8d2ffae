/*
 * Changes the speed and pitch of 16-bit PCM audio as a media3 AudioProcessor, delegating the
 * sample work to a SpeedPitchConverter. configure records the formats, flush snapshots them and
 * builds or flushes the converter, and then queueInput and getOutput stream bytes through it.
 * Input and output byte counts, reset on each flush, let scaleTime map durations from the measured
 * ratio once enough output exists.
 */
package o;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class TempoPitchProcessor implements AudioProcessor {
    /**
     * A value of 1 means no change; any change sets pendingConfigure so the next flush rebuilds
     * the converter.
     */
    private float speed = 1f;
    private float pitch = 1f;

    /**
     * inputFormat and outputFormat are written by configure; pendingFormat and activeFormat are
     * copies of them taken at flush, which the converter and scaleTime use.
     */
    private AudioFormat inputFormat = AudioFormat.NOT_SET;
    private AudioFormat outputFormat = AudioFormat.NOT_SET;
    private AudioFormat pendingFormat = AudioFormat.NOT_SET;
    private AudioFormat activeFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    /**
     * A view over buffer; it must be recreated whenever buffer is replaced, or the converter would
     * write into the old memory.
     */
    private ShortBuffer shortBuffer = buffer.asShortBuffer();
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    /**
     * The value -1 keeps the input sample rate; any other value becomes the output rate and makes
     * the processor resample.
     */
    private int sampleRateOverride = -1;

    private boolean pendingConfigure;
    private SpeedPitchConverter sonic;

    private long inputBytes;
    private long outputBytes;
    private boolean inputEnded;

    /**
     * Scales a duration by the speed; once enough output exists, uses the measured input and output byte counts.
     */
    public final long scaleTime(long us) {
        // Below 1024 output bytes the measured ratio is too coarse, so the configured speed is
        // used instead.
        if (outputBytes >= 1024) {
            // Bytes still waiting inside the converter are subtracted, so only input that has
            // already produced output counts.
            long inputBuffersRemaining =
                    inputBytes - NullChecks.checkNotNull(sonic).getPendingInputBytes();
            if (activeFormat.sampleRate == pendingFormat.sampleRate) {
                return TimestampScaler.scale(us, inputBuffersRemaining, outputBytes);
            }
            // When the rates differ, input bytes are weighted by the output rate and output bytes
            // by the input rate, so both counts describe comparable time.
            return TimestampScaler.scale(us, inputBuffersRemaining * activeFormat.sampleRate, outputBytes * pendingFormat.sampleRate);
        } else {
            // For example, at speed 1.5 an input of 1000 becomes 1500.
            return (long) ((double) speed * us);
        }
    }

    // AudioProcessor Implementation.

    @Override
    public final AudioFormat configure(AudioFormat format)
            throws UnhandledAudioFormatException {
        // Only 16-bit PCM is accepted; the output keeps the channel count and encoding and changes
        // at most the sample rate.
        if (format.encoding != C.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(format);
        }
        int sampleRate =
                sampleRateOverride == -1 ? format.sampleRate : sampleRateOverride;
        inputFormat = format;
        outputFormat = new AudioFormat(sampleRate, format.channelCount, C.ENCODING_PCM_16BIT);
        this.pendingConfigure = true;
        return outputFormat;
    }

    @Override
    public final boolean isActive() {
        // NOT_SET formats carry a sample rate of -1, so the processor stays inactive until
        // configured. Deviations under 0.0001 count as 1, so a speed of 1.00005 alone leaves it
        // inactive.
        return outputFormat.sampleRate != -1
                && (Math.abs(speed - 1f) >= 0.0001f
                || Math.abs(pitch - 1f) >= 0.0001f
                || outputFormat.sampleRate != inputFormat.sampleRate);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // Empty buffers return before the converter is checked, so they are accepted even before a
        // flush has built one.
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        SpeedPitchConverter sonic = NullChecks.checkNotNull(this.sonic);
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        int remaining = inputBuffer.remaining();
        inputBytes += remaining;
        sonic.queueInput(shortBuffer);
        // The short view keeps its own position, so the byte buffer is advanced by hand to mark
        // all of its input as consumed.
        inputBuffer.position(inputBuffer.position() + remaining);
    }

    @Override
    public final void queueEndOfStream() {
        if (sonic != null) {
            sonic.queueEndOfStream();
        }
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (sonic != null) {
            int outputSize = sonic.getOutputSize();
            if (outputSize > 0) {
                // The direct buffer only grows; when it is large enough it is cleared and reused,
                // so callers must finish reading one result before calling again.
                if (buffer.capacity() < outputSize) {
                    buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    shortBuffer = buffer.asShortBuffer();
                } else {
                    buffer.clear();
                    shortBuffer.clear();
                }
                sonic.getOutput(shortBuffer);
                outputBytes += outputSize;
                // The limit is set on the byte buffer, because the converter filled only the short
                // view and left the byte buffer's limit unchanged.
                buffer.limit(outputSize);
                outputBuffer = buffer;
            }
        }
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output is handed out once; a second call with no new converter output returns
        // EMPTY_BUFFER.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        // With no converter there is nothing left to drain, so ending the input is enough.
        return inputEnded && (sonic == null || sonic.getOutputSize() == 0);
    }

    @Override
    public final void flush() {
        // When inactive the converter is left as it is, but the counters and the end-of-stream
        // flag are still cleared.
        if (isActive()) {
            pendingFormat = inputFormat;
            activeFormat = outputFormat;
            if (pendingConfigure) {
                // The converter takes the input rate and channels, the speed and pitch, and the
                // output rate, which together set the resampling ratio.
                sonic = new SpeedPitchConverter(pendingFormat.sampleRate, pendingFormat.channelCount,
                        speed, pitch, activeFormat.sampleRate);
            } else if (sonic != null) {
                sonic.flush();
            }
        }
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public final void reset() {
        // Returns every field to the value of a new instance, dropping the converter, its buffers
        // and any override.
        speed = 1f;
        pitch = 1f;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        pendingFormat = AudioFormat.NOT_SET;
        activeFormat = AudioFormat.NOT_SET;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        sampleRateOverride = -1;
        pendingConfigure = false;
        sonic = null;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    // Setters.

    /**
     * Sets the playback speed.
     *
     * @param speed The requested new playback speed.
     */
    public final void setSpeed(float speed) {
        // An equal value leaves pendingConfigure untouched, so repeating the same speed does not
        // rebuild the converter at the next flush.
        if (this.speed != speed) {
            this.speed = speed;
            pendingConfigure = true;
        }
    }

    /**
     * Sets the target playback pitch.
     *
     * @param pitch The requested new pitch.
     */
    public final void setPitch(float pitch) {
        // Like setSpeed, a new value takes effect only at the next flush, and only while isActive
        // holds.
        if (this.pitch != pitch) {
            this.pitch = pitch;
            pendingConfigure = true;
        }
    }
}
