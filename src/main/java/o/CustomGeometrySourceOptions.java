/*
 * Mutable decoder counters that callers bump through the public int fields. The frame processing
 * offset is kept as a running sum and a sample count, from which an average follows. toString
 * prints every field in a fixed layout whose order differs from the declaration order.
 */
package o;

public final class CustomGeometrySourceOptions {
    public int decoderInits;
    public int decoderReleases;
    public int droppedBuffers;
    public int droppedInputBuffers;
    public int droppedToKeyframeEvents;
    public int maxConsecutiveDroppedBuffers;
    public int queuedInputBuffers;
    public int renderedOutputBuffers;
    public int skippedInputBuffers;
    public int skippedOutputBuffers;
    public long totalVideoFrameProcessingOffsetUs;
    public int videoFrameProcessingOffsetCount;

    // Acquires and releases the monitor so earlier field writes become visible to other threads
    public void sync() {
        synchronized (this) {
        }
    }

    /**
     * Each call counts one sample: offsets of 100 and 300 microseconds leave a total of 400 and a
     * count of 2.
     */
    public void addVideoFrameProcessingOffset(long offsetUs) {
        addOffset(offsetUs, 1);
    }

    @Override
    public String toString() {
        return androidx.media3.common.util.Util.formatInvariant("DecoderCounters {\n decoderInits=%s,\n decoderReleases=%s\n queuedInputBuffers=%s\n skippedInputBuffers=%s\n renderedOutputBuffers=%s\n skippedOutputBuffers=%s\n droppedBuffers=%s\n droppedInputBuffers=%s\n maxConsecutiveDroppedBuffers=%s\n droppedToKeyframeEvents=%s\n totalVideoFrameProcessingOffsetUs=%s\n videoFrameProcessingOffsetCount=%s\n}", Integer.valueOf(this.decoderInits), Integer.valueOf(this.decoderReleases), Integer.valueOf(this.queuedInputBuffers), Integer.valueOf(this.skippedInputBuffers), Integer.valueOf(this.renderedOutputBuffers), Integer.valueOf(this.skippedOutputBuffers), Integer.valueOf(this.droppedBuffers), Integer.valueOf(this.droppedInputBuffers), Integer.valueOf(this.maxConsecutiveDroppedBuffers), Integer.valueOf(this.droppedToKeyframeEvents), Long.valueOf(this.totalVideoFrameProcessingOffsetUs), Integer.valueOf(this.videoFrameProcessingOffsetCount));
    }

    /**
     * Sum and count change together, so the total divided by the count stays the mean offset per
     * sample.
     */
    private void addOffset(long offsetUs, int count) {
        this.totalVideoFrameProcessingOffsetUs += offsetUs;
        this.videoFrameProcessingOffsetCount += count;
    }
}
