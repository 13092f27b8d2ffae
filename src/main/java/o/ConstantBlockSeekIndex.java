/*
 * Maps a time to byte offsets in a stream split into equal-size blocks. Block i starts at byte
 * start + i * blockSize, and its time comes from scaleIndex(i). findPoints yields the block at or
 * before the target and sometimes the next one. getDurationUs reports the time of the block count.
 */
package o;

final class ConstantBlockSeekIndex implements SeekIndex {
    private final BlockAudioFormat source;
    private final int scale;
    private final long startTimeUs;
    private final long intervalUs;
    private final long scaledInterval;

    public ConstantBlockSeekIndex(BlockAudioFormat format, int scale, long start, long end) {
        this.source = format;
        this.scale = scale;
        this.startTimeUs = start;
        // Despite its name, this holds the number of whole blocks between start and end; integer
        // division drops any partial last block.
        this.intervalUs = (end - start) / this.source.blockSize;
        this.scaledInterval = scaleIndex(this.intervalUs);
    }
    @Override
    public SeekIndex.Points findPoints(long timeUs) {
        // Example: frameRate 1000, scale 1 and timeUs 2500 give 1000*2500/1000000 = 2 after
        // truncation, then bounded by 0 and block count minus one.
        long index = MediaUtil.constrainValue((this.source.frameRate * timeUs) / (this.scale * 1000000L), 0, this.intervalUs - 1);
        long start = this.startTimeUs;
        long blockSize = this.source.blockSize;
        long pointTimeUs = scaleIndex(index);
        SeekPosition seekPoint = new SeekPosition(pointTimeUs, start + (blockSize * index));
        // A second point is only added when the target lies past this one and another block follows.
        if (pointTimeUs >= timeUs || index == this.intervalUs - 1) {
            return new SeekIndex.Points(seekPoint);
        }
        long nextIndex = index + 1;
        long nextStart = this.startTimeUs;
        long nextBlockSize = this.source.blockSize;
        long nextTimeUs = scaleIndex(nextIndex);
        return new SeekIndex.Points(seekPoint, new SeekPosition(nextTimeUs, nextStart + (nextBlockSize * nextIndex)));
    }
    @Override
    public boolean isSeekable() {
        return true;
    }
    @Override
    public long getDurationUs() {
        return this.scaledInterval;
    }
    private long scaleIndex(long index) {
        return MediaUtil.scaleLargeTimestamp(index * this.scale, 1000000, this.source.frameRate);
    }
}
