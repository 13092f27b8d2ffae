/*
 * Reads the samples of one HLS track through a stream wrapper, with the state field recording
 * whether the track is bound to a sample queue. prepare must be called while the stream is
 * unbound, and it stores either the queue index or a negative code returned by bindSampleQueue.
 * unbind releases the binding. isReady, readData, skipData and maybeThrowError either delegate to
 * the wrapper with the bound index or handle the negative codes themselves.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.hls.SampleQueueMappingException;
import java.io.IOException;

final class HlsSampleStream implements MediaSampleStream {
    private final HlsStreamWrapper initializer;
    // -1: not bound, -2: sample queue mapping failed, -3: reads only end of stream; otherwise the bound sample queue index
    private int state;

    private final int trackIndex;

    public HlsSampleStream(HlsStreamWrapper streamWrapper, int trackIndex) {
        this.initializer = streamWrapper;
        this.trackIndex = trackIndex;
        this.state = -1;
    }

    @Override // o.MediaSampleStream
    public final boolean isReady() {
        // State -3 is always ready, because it only ever yields end of stream.
        return this.state == -3 || (hasTrack() && this.initializer.isReady(this.state));
    }

    @Override // o.MediaSampleStream
    public final void maybeThrowError() throws IOException {
        int currentState = this.state;
        // A failed mapping is reported with the MIME type of the first format in this track's
        // group.
        if (currentState == -2) {
            throw new SampleQueueMappingException(this.initializer.getTrackGroups().get(this.trackIndex).getFormat(0).sampleMimeType);
        }
        // An unbound stream reports errors for the whole wrapper, and a bound one reports errors
        // for its own queue; state -3 reports none.
        if (currentState == -1) {
            this.initializer.maybeThrowError();
        } else if (currentState != -3) {
            this.initializer.maybeThrowError(currentState);
        }
    }

    @Override // o.MediaSampleStream
    public final int readData(MediaFormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        if (this.state == -3) {
            // The end-of-stream state sets flag 4 on the buffer and returns -4 without consulting
            // the wrapper.
            buffer.a_(4);
            return -4;
        }
        // With no bound queue, -3 is returned and nothing is read.
        if (!hasTrack()) {
            return -3;
        }
        return this.initializer.readData(this.state, formatHolder, buffer, flags);
    }

    public final void prepare() {
        boolean unbound;
        if (this.state == -1) {
            unbound = true;
        } else {
            unbound = false;
        }
        // Calling prepare a second time without unbind fails this check.
        StateChecks.checkState(unbound);
        this.state = this.initializer.bindSampleQueue(this.trackIndex);
    }

    public final void unbind() {
        // Any state other than -1 is released here, including the two error codes; afterwards
        // prepare may be called again.
        if (this.state != -1) {
            this.initializer.unbindSampleQueue(this.trackIndex);
            this.state = -1;
        }
    }

    @Override // o.MediaSampleStream
    public final int skipData(long position) {
        if (hasTrack()) {
            return this.initializer.skipData(this.state, position);
        }
        // Nothing is skipped unless a queue is bound.
        return 0;
    }

    private boolean hasTrack() {
        int currentState = this.state;
        // Every value other than the three negative codes counts as a bound queue index.
        return (currentState == -1 || currentState == -3 || currentState == -2) ? false : true;
    }
}
