/*
 * Writes each consumed buffer as one sample to a track whose type is fixed at construction,
 * stamping it with the shared tracker's last timestamp. init must run before consume: it keeps the
 * tracker, takes an id from the generator, opens track kind 5 through the factory and gives it the
 * starting format. consume skips the buffer while either time is unset, and sends the sink a new
 * format only when the tracker's offset differs from the one already in the format.
 */
package o;

public final class ProtoBufAnnotationArgumentValue1 implements ModelCompanion {
    private TimestampTracker timestamps;
    private TrackFormat format;
    private TrackSink output;

    public ProtoBufAnnotationArgumentValue1(String type) {
        // Only the type is set here, so timestampOffset starts at the builder's default until the
        // first consume that has a known offset.
        TrackFormat initialFormat = new TrackFormat.Builder().setType(type).build();
        this.format = initialFormat;
    }

    @Override
    public void init(TimestampTracker tracker, HlsPlaylistTrackerPlaylistResetException trackFactory, TrackIds.Generator idGenerator) {
        this.timestamps = tracker;
        idGenerator.nextId();
        TrackSink track = trackFactory.createTrack(idGenerator.getTrackId(), 5);
        this.output = track;
        track.setFormat(this.format);
    }

    @Override
    public void consume(DataBuffer buffer) {
        checkInitialized();
        long sampleTime = this.timestamps.getLastTimestamp();
        long offset = this.timestamps.getTimestampOffset();
        // -9223372036854775807L marks an unset time
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            // The format is rebuilt only on a change: an offset that moves from 0 to 1000 causes
            // one rebuild, and later buffers at 1000 pass straight through.
            if (offset != this.format.timestampOffset) {
                this.format = this.format.toBuilder().setTimestampOffset(offset).build();
                this.output.setFormat(this.format);
            }
            // The whole remaining content of the buffer is written, and the same size is recorded
            // as a single sample.
            int size = buffer.remaining();
            this.output.writeData(buffer, size);
            this.output.writeSampleInfo(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Checks both fields that init sets, so consume calls it before reading either one.
     */
    private void checkInitialized() {
        CountingMemoryCacheEntry.checkNotNull(this.timestamps);
        MediaBrowserCompatMediaBrowserImplBase3.ensureNotNull(this.output);
    }
}
