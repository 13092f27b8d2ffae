/*
 * Computes audio track buffer sizes in bytes for the audio sink. getBufferSizeInBytes picks a base
 * size by output mode, scales it by the caller's multiplier, keeps it at least the platform
 * minimum and rounds it up to a whole frame. The protected constructor copies the Builder's values
 * once into final fields. Every instance built here therefore carries the same durations and
 * factors.
 */
package o;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

import java.math.RoundingMode;

@Deprecated
public class BufferSizeCalculator implements DefaultAudioSink.AudioTrackBufferSizeProvider {
    protected final int maxBufferDurationUs;
    protected final int maxPcmBufferDurationUs;
    protected final int minBufferDurationUs;
    public final int passthroughMultiplier;
    protected final int multiplicationFactor;
    protected final int passthroughBufferDurationUs;

    /**
     * Holds default durations in microseconds and the factors; it has no setters, so build always
     * yields these defaults.
     */
    public static class Builder {
        private int passthroughMultiplier = 2;
        private int minBufferDurationUs = 250000;
        private int maxBufferDurationUs = 750000;
        private int multiplicationFactor = 4;
        private int passthroughBufferDurationUs = 250000;
        private int maxPcmBufferDurationUs = 50000000;

        public BufferSizeCalculator build() {
            return new BufferSizeCalculator(this);
        }
    }

    protected BufferSizeCalculator(Builder builder) {
        this.minBufferDurationUs = builder.minBufferDurationUs;
        this.maxBufferDurationUs = builder.maxBufferDurationUs;
        this.multiplicationFactor = builder.multiplicationFactor;
        this.passthroughBufferDurationUs = builder.passthroughBufferDurationUs;
        this.maxPcmBufferDurationUs = builder.maxPcmBufferDurationUs;
        this.passthroughMultiplier = builder.passthroughMultiplier;
    }

    @Override
    public int getBufferSizeInBytes(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate, int bitrate, double bufferSizeMultiplier) {
        int bufferSize = getBufferSize(minBufferSize, encoding, outputMode, pcmFrameSize, sampleRate, bitrate);
        // Rounds up to a multiple of pcmFrameSize: with a computed size of 1001 bytes, multiplier
        // 1.0, minimum 800 and frame size 4, the max is 1001 and (1001+3)/4*4 = 1004.
        return (Math.max(minBufferSize, (int) (((double) bufferSize) * bufferSizeMultiplier)) + pcmFrameSize - 1) / pcmFrameSize * pcmFrameSize;
    }

    protected int getBufferSize(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate, int bitrate) {
        // Mode 0 clamps a multiple of the platform minimum, mode 1 uses the PCM duration cap, and
        // mode 2 uses the passthrough duration; any other mode throws IllegalArgumentException.
        switch (outputMode) {
            case 0:
                return getEncodedBufferSize(minBufferSize, sampleRate, pcmFrameSize);
            case 1:
                return getPcmBufferSize(encoding);
            case 2:
                return getPassthroughBufferSize(encoding, bitrate);
            default:
                throw new IllegalArgumentException();
        }
    }

    protected int getEncodedBufferSize(int minBufferSize, int sampleRate, int pcmFrameSize) {
        // Example: a minimum of 4000 bytes times 4 is 16000, clamped between 250 ms and 750 ms of
        // frames; at 48000 Hz with 4-byte frames those bounds are 48000 and 144000, so the result
        // is 48000.
        return com.google.android.exoplayer2.util.Util.constrainValue(minBufferSize * this.multiplicationFactor, scale(this.minBufferDurationUs, sampleRate, pcmFrameSize), scale(this.maxBufferDurationUs, sampleRate, pcmFrameSize));
    }

    protected int getPassthroughBufferSize(int encoding, int bitrate) {
        int passthroughDurationUs = this.passthroughBufferDurationUs;
        // The duration is doubled for encoding 5. A known bitrate becomes bytes per second,
        // rounded up; otherwise the getMaxBitrate value is used. Example: 250000 us at bitrate
        // 640000 gives 80000 bytes/s, and 250000*80000/1000000 = 20000 bytes.
        return com.google.common.primitives.Ints.checkedCast((long) (encoding == 5 ? passthroughDurationUs * this.passthroughMultiplier : passthroughDurationUs)
                * (bitrate != -1 ? com.google.common.math.IntMath.divide(bitrate, 8, RoundingMode.CEILING) : getMaxBitrate(encoding)) / 1000000L);
    }

    protected int getPcmBufferSize(int encoding) {
        // Long arithmetic avoids int overflow; e.g. encoding 7 gives 50000000*192000/1000000 =
        // 9600000, and checkedCast throws if a result exceeds int range.
        return com.google.common.primitives.Ints.checkedCast(((long) this.maxPcmBufferDurationUs) * ((long) getMaxBitrate(encoding)) / 1000000);
    }

    protected static int scale(int durationUs, int sampleRate, int pcmFrameSize) {
        // The long cast keeps the triple product from overflowing before the division by one
        // million; checkedCast throws if the byte count still does not fit an int.
        return com.google.common.primitives.Ints.checkedCast((long) durationUs * sampleRate * pcmFrameSize / 1000000L);
    }

    protected static int getMaxBitrate(int encoding) {
        // Encodings not listed, such as 13 and 19, throw IllegalArgumentException; 6 and 18 share
        // one value.
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
            default:
                throw new IllegalArgumentException();
        }
    }
}
