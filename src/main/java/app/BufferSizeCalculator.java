/*
 * Sizes the AudioTrack buffer for media3's DefaultAudioSink. getBufferSizeInBytes calls
 * getBufferSize, which routes by output mode to a PCM, encoded or compressed rule. The result is
 * then scaled by d, kept at least i and rounded up to whole frames. Builder defaults are copied
 * once into final fields.
 */
package app;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import java.math.RoundingMode;

public class BufferSizeCalculator
    implements DefaultAudioSink.AudioTrackBufferSizeProvider
{
    public static class Builder
    {

        private int bufferMultiplier = 4;
        private int bufferSizeBytes = 50000000;
        private int channelCount = 2;
        private int channelMultiplier = 4;
        private int compressedBufferDurationUs = 250000;
        private int maxBufferDurationUs = 750000;
        private int minBufferDurationUs = 250000;

        public BufferSizeCalculator build()
        {
            return new BufferSizeCalculator(this);
        }

        public Builder()
        {
        }
    }

    protected final int minBufferDurationUs;
    protected final int maxBufferDurationUs;
    protected final int bufferMultiplier;
    protected final int compressedBufferDurationUs;
    protected final int bufferSizeBytes;
    public final int channelCount;
    public final int channelMultiplier;

    protected BufferSizeCalculator(Builder builder)
    {
        minBufferDurationUs = builder.minBufferDurationUs;
        maxBufferDurationUs = builder.maxBufferDurationUs;
        bufferMultiplier = builder.bufferMultiplier;
        compressedBufferDurationUs = builder.compressedBufferDurationUs;
        bufferSizeBytes = builder.bufferSizeBytes;
        channelCount = builder.channelCount;
        channelMultiplier = builder.channelMultiplier;
    }

    // Picks the sizing rule for the output mode: 0, 1 or 2.
    protected int getBufferSize(int i, int j, int k, int l, int i1, int j1)
    {
        // j is the encoding, l the frame size, i1 the sample rate and j1 the bitrate, or -1 when
        // unknown; any mode other than 0, 1 or 2 throws IllegalArgumentException.
        switch (k)
        {
        case 2:
            return getCompressedBufferSize(j, j1);

        case 1:
            return getEncodedBufferSize(j);

        case 0:
            return getPcmBufferSize(i, i1, l);
        }
        throw new IllegalArgumentException();
    }

    protected int getCompressedBufferSize(int i, int j)
    {
        // Encoding 5 scales the base duration by channelCount and encoding 8 by channelMultiplier.
        // With the defaults, encoding 5 and bitrate -1: 250000 × 2 = 500000, times 80000, divided
        // by one million, gives 40000 bytes.
        int k = compressedBufferDurationUs;
        if (i == 5)
        {
            k *= channelCount;
        } else
        if (i == 8)
        {
            k *= channelMultiplier;
        }
        // A known bitrate is given in bits per second; otherwise use the encoding's default.
        if (j != -1)
        {
            i = IntDivision.divide(j, 8, RoundingMode.CEILING);
        } else
        {
            i = getDefaultBitrate(i);
        }
        return IntCasts.toInt(((long)k * (long)i) / 0xf4240L);
    }

    protected int getEncodedBufferSize(int i)
    {
        // With the default bufferSizeBytes and encoding 5: 50000000 × 80000 / 1000000 = 4000000.
        return IntCasts.toInt(((long)bufferSizeBytes * (long)getDefaultBitrate(i)) / 0xf4240L);
    }

    protected int getPcmBufferSize(int i, int j, int k)
    {
        int l = minBufferDurationUs;
        int i1 = maxBufferDurationUs;
        // The minimum size times bufferMultiplier goes to Bounds.clamp, with the byte counts for
        // the min and max durations as bounds; at 48000 Hz and 4-byte frames those are 48000 and
        // 144000.
        return Bounds.clamp(i * bufferMultiplier, toBytes(l, j, k), toBytes(i1, j, k));
    }

    protected static int getDefaultBitrate(int i)
    {
        switch (i)
        {
        case 10:
            return 0x186a0;

        case 9:
            return 0x9c40;

        case 15:
            return 8000;

        case 20:
            return 63750;

        case 11:
            return 16000;

        case 12:
            return 7000;

        case 7:
            return 192000;

        case 5:
            return 80000;

        case 14:
            return 3062500;

        case 8:
            return 2250000;

        case 17:
            return 336000;

        case 16:
            return 256000;

        case 18:
        case 6:
            return 768000;
        }
        // Encodings without a case throw IllegalArgumentException; 18 and 6 share one value.
        throw new IllegalArgumentException();
    }

    // Bytes for a duration in microseconds at the given sample rate and frame size.
    protected static int toBytes(int i, int j, int k)
    {
        // Example: toBytes(250000, 48000, 4) = 250000 × 48000 × 4 / 1000000 = 48000.
        return IntCasts.toInt(((long)i * (long)j * (long)k) / 0xf4240L);
    }

    @Override
    public int getBufferSizeInBytes(int i, int j, int k, int l, int i1, int j1, double d)
    {
        // The scaled size never drops below i. Rounding then works like this: 1000 bytes with
        // 6-byte frames gives 1005 / 6 = 167 frames, which is 1002 bytes. A zero l would divide by
        // zero.
        i = Math.max(i, (int)((double)getBufferSize(i, j, k, l, i1, j1) * d));
        // Round up to a whole number of frames.
        return ((i + l) - 1) / l * l;
    }
}
