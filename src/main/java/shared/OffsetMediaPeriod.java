/*
 * Wraps another MediaPeriod and translates every time between the caller's timeline and the
 * wrapped period's timeline by a fixed offsetUs: positions going in have the offset subtracted,
 * positions coming out have it added. It registers itself as the wrapped period's callback in
 * prepare, so preparation and load requests from the child reach the stored listener with this
 * wrapper as the source. Sample streams handed out by selectTracks are OffsetSampleStream wrappers
 * that shift buffer timestamps the same way, and selectTracks unwraps them again before calling
 * the child. Sentinel values pass through without shifting.
 */
package shared;

import androidx.media3.decoder.DecoderInputBuffer;
import java.io.IOException;
import java.util.List;

/** Shifts all positions of the wrapped period by a fixed offset. */
final class OffsetMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Null until prepare runs; onPrepared and notifyContinueLoadingRequested pass it through
     * Assertions.checkNotNull before use.
     */
    private MediaPeriod.Callback listener;
    private final MediaPeriod wrappedPeriod;
    /**
     * Amount added to child times to get caller times; e.g. with 1000000, caller position 3000000
     * maps to child position 2000000.
     */
    private final long offsetUs;

    @Override
    public void onContinueLoadingRequested(LoadingComponent source) {
        // The child's request is reported upward with this wrapper as the source, not the child.
        notifyContinueLoadingRequested((MediaPeriod) source);
    }

    public OffsetMediaPeriod(MediaPeriod period, long offsetUs) {
        wrappedPeriod = period;
        this.offsetUs = offsetUs;
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        listener = callback;
        // Registers this wrapper, not the caller's callback, with the child so child events can be
        // re-sourced; the start position is converted into child time.
        wrappedPeriod.prepare(this, positionUs - offsetUs);
    }

    @Override
    public void maybeThrowError() throws IOException {
        wrappedPeriod.maybeThrowError();
    }

    @Override
    public TrackGroups getTrackGroups() {
        return wrappedPeriod.getTrackGroups();
    }

    @Override
    public List<StreamKey> getStreamKeys(List<TrackSelection> list) {
        return wrappedPeriod.getStreamKeys(list);
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        // Precondition: every non-null entry in streams is an OffsetSampleStream created here,
        // since any other type fails the cast. The child works on unwrapped streams in a separate
        // array and may replace or clear them.
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
            childStreams[i] = offsetStream != null ? offsetStream.getSampleStream() : null;
        }
        long result = this.wrappedPeriod.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - this.offsetUs);
        int index = 0;
        // Writes results back into the caller's array: a cleared child slot becomes null, a new or
        // changed child stream gets a fresh wrapper, and an unchanged one keeps its existing
        // wrapper object.
        while (index < streams.length) {
            SampleStream childStream = childStreams[index];
            if (childStream == null) {
                streams[index] = null;
            } else if (streams[index] == null || ((OffsetSampleStream) streams[index]).getSampleStream() != childStream) {
                streams[index] = new OffsetSampleStream(childStream, this.offsetUs);
            }
            index++;
        }
        // The child's chosen position is converted back to caller time, e.g. child 2000000 with
        // offset 1000000 returns 3000000.
        return result + this.offsetUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean flag) {
        this.wrappedPeriod.discardBuffer(positionUs - this.offsetUs, flag);
    }

    @Override
    public long readDiscontinuity() {
        long discontinuityUs = this.wrappedPeriod.readDiscontinuity();
        // The sentinel one above Long.MIN_VALUE is returned as is, so the offset never turns it
        // into an ordinary position.
        if (discontinuityUs != -9223372036854775807L) {
            return this.offsetUs + discontinuityUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public long seekToUs(long positionUs) {
        // Both the requested and the returned seek position are translated, so the caller sees the
        // child's actual seek point plus the offset.
        return this.wrappedPeriod.seekToUs(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return this.wrappedPeriod.getAdjustedSeekPositionUs(positionUs - this.offsetUs, seekParameters) + this.offsetUs;
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = wrappedPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is kept unshifted; adding a positive offset to it would turn it into a
        // real-looking time.
        if (bufferedPositionUs != Long.MIN_VALUE) {
            return offsetUs + bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = wrappedPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            return this.offsetUs + nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        // Only the position in the loading info is moved into child time; this code changes
        // nothing else in the rebuilt request.
        return this.wrappedPeriod.continueLoading(loadingInfo.toBuilder().setPositionUs(loadingInfo.positionUs - offsetUs).build());
    }

    @Override
    public boolean isLoading() {
        return wrappedPeriod.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        wrappedPeriod.reevaluateBuffer(positionUs - offsetUs);
    }

    @Override
    public void onPrepared(MediaPeriod period) {
        // Reports readiness with this wrapper as the period, so the caller never sees the child
        // directly.
        Assertions.checkNotNull(listener).onPrepared(this);
    }

    public void notifyContinueLoadingRequested(MediaPeriod period) {
        // Ignores the period argument and always reports this wrapper.
        Assertions.checkNotNull(listener).onContinueLoadingRequested(this);
    }

    public MediaPeriod getWrappedPeriod() {
        return wrappedPeriod;
    }

    /**
     * Wraps one child SampleStream and shifts its timestamps by the same offset as the enclosing
     * period; selectTracks relies on getSampleStream to compare and unwrap it.
     */
    static final class OffsetSampleStream implements SampleStream {
        private final SampleStream sampleStream;
        private final long offsetUs;

        public OffsetSampleStream(SampleStream sampleStream, long offsetUs) {
            this.sampleStream = sampleStream;
            this.offsetUs = offsetUs;
        }

        @Override
        public boolean isReady() {
            return this.sampleStream.isReady();
        }

        @Override
        public void maybeThrowStreamError() throws IOException {
            this.sampleStream.maybeThrowStreamError();
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int flags) {
            int result = this.sampleStream.readData(formatHolder, decoderInputBuffer, flags);
            // Only result code -4 adds the offset to the buffer's timeUs; other results leave the
            // buffer time untouched.
            if (result == -4) {
                decoderInputBuffer.timeUs += this.offsetUs;
            }
            return result;
        }

        @Override
        public int skipData(long positionUs) {
            // The target position is moved into child time before skipping.
            return this.sampleStream.skipData(positionUs - this.offsetUs);
        }

        public SampleStream getSampleStream() {
            return this.sampleStream;
        }
    }
}
