package o;

import java.util.Arrays;

/**
 * Seek index over parallel per-chunk arrays; each array needs at least sizes.length entries.
 */
public final class ChunkIndex implements copyIntodefault {

    /** Number of chunks in the index.
     * index 中的 chunks 个数.
     */
    public final int length;

    /** Chunk sizes in bytes.
     * chunks 大小 单位: byte.
     */
    public final int[] sizes;

    /** Chunk offsets. */
    public final long[] offsets;

    /** Chunk durations in microseconds.
     * 切片时长 单位: microseconds.
     */
    public final long[] durationsUs;

    /** Chunk time stamps in microseconds.
     * 切片时间戳 单位: microseconds.
     */
    public final long[] timesUs;

    private final long endTimeUs;

    /**
     *
     * @param sizes Chunk sizes in bytes. 切片大小 单位: byte.
     * @param offsets Chunk offsets. 切片偏移位置.
     * @param durationsUs Chunk durations in microseconds.  切片时长 单位: microseconds.
     * @param timesUs Chunk time stamps in microseconds. 切片时间戳 单位: microseconds.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        // The arrays are stored as given, not copied, so callers must not change them afterwards.
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;
        if (length > 0) {
            // End is the last chunk's start plus its duration. For example, 8,000,000 + 2,000,000
            // gives 10,000,000 us.
            endTimeUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            // An empty index reports an end time of zero.
            endTimeUs = 0;
        }
    }

    /**
     * Returns the chunk index for the specified time in microseconds.
     *
     * @param timeUs The specified time in microseconds.
     * @return The index of the chunk for the specified time.
     */
    public int getChunkIndex(long timeUs) {
        return MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(timesUs, timeUs, true, true);
    }

    @Override
    public copyIntodefault.BuiltInFictitiousFunctionClassFactory findIgnoreUnknownProperties(long timeUs) {
        // With length zero, the array accesses below throw.
        int chunkIndex = getChunkIndex(timeUs);
        SourceFile targetSeekPoint = new SourceFile(timesUs[chunkIndex], offsets[chunkIndex]);
        // One seek point is enough when the chunk starts at or after timeUs, or when there is no
        // next chunk.
        if (targetSeekPoint.findIgnoreUnknownProperties >= timeUs || chunkIndex == length - 1) {
            return new copyIntodefault.BuiltInFictitiousFunctionClassFactory(targetSeekPoint);
        } else {
            // Otherwise the start of the following chunk is offered as a second seek point.
            SourceFile secondSeekPoint =
                    new SourceFile(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new copyIntodefault.BuiltInFictitiousFunctionClassFactory(targetSeekPoint, secondSeekPoint);
        }
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
        // Always reports seekable.
        return true;
    }

    @Override
    public long BuiltInFictitiousFunctionClassFactory() {
        return endTimeUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length="
                + length
                + ", sizes="
                + Arrays.toString(sizes)
                + ", offsets="
                + Arrays.toString(offsets)
                + ", timeUs="
                + Arrays.toString(timesUs)
                + ", durationsUs="
                + Arrays.toString(durationsUs)
                + ")";
    }
}
