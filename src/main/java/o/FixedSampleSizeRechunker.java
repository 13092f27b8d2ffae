/*
 * Splits runs of fixed-size frames into larger samples of whole frames, each holding at most 8192
 * / frameSize frames, and returns parallel arrays of byte positions, sizes, timestamps and flags
 * with the largest size and the total duration. cancel makes two passes over the chunk counts: the
 * first sizes the arrays by ceiling-dividing each chunk's frame count by the per-sample limit, and
 * the second fills them. The second pass keeps a byte offset that restarts at each chunk and a
 * frame count that runs across all chunks to give timestamps.
 */
package o;

@Deprecated
final class FixedSampleSizeRechunker {

    /**
     * Result holder in which positions, sizes, timestamps and flags are parallel arrays with one
     * slot per output sample.
     */
    public static final class values {

        public final long[] INotificationSideChannel;
        public final int[] cancel;
        public final int cancelAll;
        public final long[] INotificationSideChannel$Default;
        public final int[] valueOf;
        public final long values;

        private values(long[] positions, int[] sizes, int maxSize, long[] timesUs, int[] flags,
                         long durationUs) {
            this.INotificationSideChannel = positions;
            this.cancel = sizes;
            this.cancelAll = maxSize;
            this.INotificationSideChannel$Default = timesUs;
            this.valueOf = flags;
            this.values = durationUs;
        }

    }

    public static values cancel(int frameSize, long[] chunkOffsets, int[] chunkSampleCounts,
                                  long frameDurationUs) {
        int sampleCountSum = 0;
        // Integer division sets the frame limit: frameSize 4 allows 2048 frames per sample, and
        // frameSize 3 allows 2730 frames (8190 bytes).
        int maxSampleSize = 8192 / frameSize;
        for (int chunkSampleCount : chunkSampleCounts) {
            // For example, a chunk of 5000 frames with a limit of 2048 needs ceil(5000 / 2048) = 3
            // output samples.
            sampleCountSum += androidx.media3.common.util.Util.ceilDivide(chunkSampleCount, maxSampleSize);
        }

        long[] positions = new long[sampleCountSum];
        int[] sizes = new int[sampleCountSum];
        int maxSize = 0;
        long[] timestamps = new long[sampleCountSum];
        int[] flags = new int[sampleCountSum];
        int sampleCountSum2 = 0;
        int remainSampleCount;
        int ss = 0;
        for (int i = 0; i < chunkSampleCounts.length; i++) {
            int sampleInChunk = chunkSampleCounts[i];
            long offset = chunkOffsets[i];
            remainSampleCount = sampleInChunk;
            while (remainSampleCount > 0) {
                int sampleCount = Math.min(maxSampleSize, remainSampleCount);
                positions[ss] = offset;
                sizes[ss] = frameSize * sampleCount;
                maxSize = Math.max(maxSize, sizes[ss]);
                // Timestamps count frames, not bytes, so after 2048 frames at 20 us each the next
                // sample starts at 40960 us.
                timestamps[ss] = sampleCountSum2 * frameDurationUs;
                // Every output sample gets the same flag value 1.
                flags[ss] = 1;
                // Samples within one chunk are contiguous, so the next one starts right after this
                // one's bytes.
                offset += sizes[ss];
                sampleCountSum2 += sampleCount;
                remainSampleCount -= sampleCount;
                ss++;
            }
        }

        // Total duration is the total frame count times the frame duration.
        long durationUs = sampleCountSum2 * frameDurationUs;
        return new values(positions, sizes, maxSize, timestamps, flags, durationUs);
    }

}
