/*
 * Wraps a source period and exposes only the part between startUs and endUs. The caller talks to
 * this object, which forwards to source; source reports back to this object, which relays to the
 * callback stored by setIconSize(callback, positionUs), so that call must come first. Streams
 * handed out are wrapped in ClipSampleStream, which holds back samples while an initial position
 * is pending, zeroes encoder values at a cut edge and ends the stream at endUs.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import java.io.IOException;

public final class ClippedPeriod implements CircleAnnotationManager, CircleAnnotationManager.findIgnoreUnknownProperties {

    /** Marker for a position that is not set. */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Marker for a position at the end of the source. */
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private static final int RESULT_NOTHING_READ = -3;
    private static final int RESULT_BUFFER_READ = -4;
    private static final int RESULT_FORMAT_READ = -5;
    private static final int BUFFER_FLAG_END_OF_STREAM = 4;

    /** The period being clipped. */
    public final CircleAnnotationManager source;

    /** 视频剪切 period start position (in microseconds).
     *  开始剪切视频 (in microseconds).
     */
    long startUs;

    /** 视频剪切 period end position (in microseconds), or {@link #TIME_END_OF_SOURCE} to end
     * the period at the end of the source.
     */
    long endUs;

    /**
     * Set only by setIconSize(callback, positionUs); both notification methods pass it through
     * CountingMemoryCacheEntry.ProtoBufTypeBuilder before use.
     */
    private CircleAnnotationManager.findIgnoreUnknownProperties callback;
    /**
     * Once set, v_() throws it and source completion notices are no longer relayed.
     */
    private ClippingMediaSource.IllegalClippingException illegalClippingException;
    private ClippedPeriod.ClipSampleStream[] sampleStreams;
    /**
     * TIME_UNSET means none is pending; while one is set, every ClipSampleStream reads and skips
     * nothing, and the next buildTransitiondefault() call hands the value out once.
     */
    private long pendingInitialPositionUs;

    /**
     * Creates a new clipping period for the given source period.
     *
     * @param source The period to clip.
     * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
     * @param startUs The clipping start time, in microseconds.
     * @param endUs The clipping end time, in microseconds, or {@link #TIME_END_OF_SOURCE} to clip until the
     *     end of the underlying source.
     */
    public ClippedPeriod(
            CircleAnnotationManager source,
            boolean enableInitialDiscontinuity,
            long startUs,
            long endUs) {
        this.source = source;
        sampleStreams = new ClippedPeriod.ClipSampleStream[0];
        // With the initial discontinuity enabled, startUs is held as pending; for example, startUs
        // 3000000 makes the first buildTransitiondefault() call fall back to 3000000 if source
        // reports TIME_UNSET.
        pendingInitialPositionUs = enableInitialDiscontinuity ? startUs : TIME_UNSET;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public void setIconSize(CircleAnnotationManager.findIgnoreUnknownProperties callback, long positionUs) {
        this.callback = callback;
        // Registers this object, not the caller's callback, with source, so source's notices reach
        // this object first and are relayed from here.
        source.setIconSize(this, positionUs);
    }

    @Override
    public void v_() throws IOException {
        if (illegalClippingException != null) {
            throw illegalClippingException;
        }
        source.v_();
    }

    @Override
    public postAnimationRunner ProtoBufTypeBuilder() {
        return source.ProtoBufTypeBuilder();
    }

    @Override
    public long findIgnoreUnknownProperties(
            ImagePipelineExperimentsBuilder[] selections,
            boolean[] mayRetainStreamFlags,
            isScenicWorkout[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // Non-null entries from the caller must be ClipSampleStream wrappers, or the cast throws
        // ClassCastException; source only ever sees their inner streams.
        sampleStreams = new ClippedPeriod.ClipSampleStream[streams.length];
        isScenicWorkout[] childStreams = new isScenicWorkout[streams.length];
        for (int i = 0; i < streams.length; i++) {
            sampleStreams[i] = (ClippedPeriod.ClipSampleStream) streams[i];
            childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].stream : null;
        }
        long enablePositionUs =
                source.findIgnoreUnknownProperties(
                        selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // The pending position survives only when one was already pending, the period is enabled
        // at exactly startUs and hasPositionChange returns true; it then becomes the position
        // source chose, and otherwise it is cleared.
        pendingInitialPositionUs =
                hasPendingInitialPosition()
                        && positionUs == startUs
                        && hasPositionChange(startUs, selections)
                        ? enablePositionUs
                        : TIME_UNSET;
        // The condition passed on holds when source kept the requested position or chose one
        // inside startUs..endUs, with no upper bound when endUs is TIME_END_OF_SOURCE.
        CountingMemoryCacheEntry.findIgnoreUnknownProperties(
                enablePositionUs == positionUs
                        || (enablePositionUs >= startUs
                        && (endUs == TIME_END_OF_SOURCE || enablePositionUs <= endUs)));
        for (int i = 0; i < streams.length; i++) {
            if (childStreams[i] == null) {
                sampleStreams[i] = null;
            } else if (sampleStreams[i] == null || sampleStreams[i].stream != childStreams[i]) {
                sampleStreams[i] = new ClippedPeriod.ClipSampleStream(childStreams[i]);
            }
            // Writes the wrappers back, so the caller's array holds only ClipSampleStream objects
            // or null, which the next call unwraps again.
            streams[i] = sampleStreams[i];
        }
        return enablePositionUs;
    }

    @Override
    public void accessgetALLcp(long positionUs, boolean toKeyframe) {
        source.accessgetALLcp(positionUs, toKeyframe);
    }

    @Override
    public void ProtoBufTypeBuilder(setWindSpeed source) {
        notifyContinueLoadingRequested((CircleAnnotationManager) source);
    }

    @Override
    public long buildTransitiondefault() {
        if (hasPendingInitialPosition()) {
            long initialPositionUs = pendingInitialPositionUs;
            // Cleared before the recursive call below, so that call takes the source branch and
            // the pending value is reported at most once.
            pendingInitialPositionUs = TIME_UNSET;
            // Prefer the source's value and fall back to the initial position.
            long bufferedPositionUs = buildTransitiondefault();
            return bufferedPositionUs != TIME_UNSET ? bufferedPositionUs : initialPositionUs;
        }
        long bufferedPositionUs = source.buildTransitiondefault();
        if (bufferedPositionUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        // Both conditions passed on hold when the source position lies in startUs..endUs, with the
        // upper end open for TIME_END_OF_SOURCE.
        CountingMemoryCacheEntry.findIgnoreUnknownProperties(bufferedPositionUs >= startUs);
        CountingMemoryCacheEntry.findIgnoreUnknownProperties(endUs == TIME_END_OF_SOURCE || bufferedPositionUs <= endUs);
        return bufferedPositionUs;
    }

    @Override
    public long BuiltInFictitiousFunctionClassFactory() {
        long nextLoadPositionUs = source.BuiltInFictitiousFunctionClassFactory();
        // A source position at or past endUs is reported as TIME_END_OF_SOURCE; for example, with
        // endUs 5000000, 5200000 becomes TIME_END_OF_SOURCE and 4000000 is returned as is.
        return nextLoadPositionUs == TIME_END_OF_SOURCE || (endUs != TIME_END_OF_SOURCE && nextLoadPositionUs >= endUs)
                ? TIME_END_OF_SOURCE
                : nextLoadPositionUs;
    }

    @Override
    public long setIconSize(long positionUs) {
        // A seek drops any pending initial position and lets each wrapper send end-of-stream again
        // once it reaches endUs.
        pendingInitialPositionUs = TIME_UNSET;
        for (ClippedPeriod.ClipSampleStream sampleStream : sampleStreams) {
            if (sampleStream != null) {
                sampleStream.clearSentEos();
            }
        }
        long seekUs = source.setIconSize(positionUs);
        CountingMemoryCacheEntry.findIgnoreUnknownProperties(
                seekUs == positionUs
                        || (seekUs >= startUs && (endUs == TIME_END_OF_SOURCE || seekUs <= endUs)));
        return seekUs;
    }

    @Override
    public long ProtoBufTypeBuilder(long positionUs, RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0 seekParameters) {
        // A target equal to startUs is answered with startUs without asking source.
        if (positionUs == startUs) {
            return startUs;
        }
        RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0 clippedSeekParameters = clipSeekParameters(positionUs, seekParameters);
        return source.ProtoBufTypeBuilder(positionUs, clippedSeekParameters);
    }

    @Override
    public long setIconSize() {
        long discontinuityUs = source.setIconSize();
        // Same end mapping as BuiltInFictitiousFunctionClassFactory(): a value at or past a set
        // endUs becomes TIME_END_OF_SOURCE.
        return discontinuityUs == TIME_END_OF_SOURCE
                || (endUs != TIME_END_OF_SOURCE && discontinuityUs >= endUs)
                ? TIME_END_OF_SOURCE
                : discontinuityUs;
    }

    @Override
    public boolean ProtoBufTypeBuilder(flyTodefault flyTo) {
        return source.ProtoBufTypeBuilder(flyTo);
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
        return source.findIgnoreUnknownProperties();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(CircleAnnotationManager periodo) {
        if (illegalClippingException != null) {
            // The clipping error is thrown from v_() instead.
            return;
        }
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(callback).BuiltInFictitiousFunctionClassFactory(this);
    }

    public void notifyContinueLoadingRequested(CircleAnnotationManager periodo) {
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(callback).ProtoBufTypeBuilder(this);
    }

    // Internal methods.

    private RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0 clipSeekParameters(
            long positionUs, RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0 seekParameters) {
        // Each requested tolerance goes to MediaBrowserCompatMediaBrowserImplBase3 with 0 and the
        // distance to a window edge; for example, startUs 2000000, positionUs 2500000 and endUs
        // 4000000 give distances of 500000 before and 1500000 after.
        long toleranceBeforeUs =
                MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(seekParameters.ChannelKtcollect1, 0L, positionUs - startUs);
        long toleranceAfterUs =
                MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(
                        seekParameters.getPurchaseDetailsMap, 0L, endUs == TIME_END_OF_SOURCE ? Long.MAX_VALUE : (endUs - positionUs));
        if (toleranceBeforeUs == seekParameters.ChannelKtcollect1
                && toleranceAfterUs == seekParameters.getPurchaseDetailsMap) {
            return seekParameters;
        } else {
            return new RegisteredMediaRouteProviderWatcherExternalSyntheticLambda0(toleranceBeforeUs, toleranceAfterUs);
        }
    }

    /**
     * Returns false for a zero position, an empty array or all-null selections; otherwise it
     * returns true as soon as one selected format fails the readerToMap check on its setCollection
     * and getCertificatePinner fields.
     */
    private static boolean hasPositionChange(long positionUs,
                                             ImagePipelineExperimentsBuilder[] selections) {
        if (positionUs != 0) {
            for (ImagePipelineExperimentsBuilder selection : selections) {
                if (selection != null) {
                    skipCommasAndWhitespace selectedFormat = selection.getPurchaseDetailsMap();
                    if (!readerToMap.BuiltInFictitiousFunctionClassFactory(selectedFormat.setCollection, selectedFormat.getCertificatePinner)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Other methods read these fields on each call, so the new bounds apply from the next call on;
     * pendingInitialPositionUs is left as is.
     */
    public void setClipping(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public void setIllegalClippingException(
            ClippingMediaSource.IllegalClippingException illegalClippingException) {
        this.illegalClippingException = illegalClippingException;
    }

    /**
     * TIME_UNSET is Long.MIN_VALUE + 1, so it never equals TIME_END_OF_SOURCE.
     */
    boolean hasPendingInitialPosition() {
        return pendingInitialPositionUs != TIME_UNSET;
    }

    /**
     * Inner class wrapping one source stream; it reads the outer startUs, endUs and pending
     * position on every call.
     */
    final class ClipSampleStream implements isScenicWorkout {

        public final isScenicWorkout stream;
        /**
         * Set once a synthesized end-of-stream has been returned; only clearSentEos(), called from
         * a seek, resets it.
         */
        private boolean sentEos;

        public ClipSampleStream(isScenicWorkout stream) {
            this.stream = stream;
        }

        @Override
        public boolean accessgetALLcp() {
            return !hasPendingInitialPosition() && stream.accessgetALLcp();
        }

        @Override
        public void findIgnoreUnknownProperties() throws IOException {
            stream.findIgnoreUnknownProperties();
        }

        @Override
        public int setIconSize(writeVarint64FourBytes formatHolder, DecoderInputBuffer buffer, int readFlags) {
            // A pending initial position blocks reads until buildTransitiondefault() or a seek
            // clears it.
            if (hasPendingInitialPosition()) {
                return RESULT_NOTHING_READ;
            } else if (sentEos) {
                buffer.setIconSize(BUFFER_FLAG_END_OF_STREAM);
                return RESULT_BUFFER_READ;
            }
            // Taken before the inner read, so the end check below uses the loading state from
            // before the read.
            long bufferedDurationUs = ClippedPeriod.this.BuiltInFictitiousFunctionClassFactory();
            int result = stream.setIconSize(formatHolder, buffer, readFlags);
            if (result == RESULT_FORMAT_READ) {
                skipCommasAndWhitespace format = CountingMemoryCacheEntry.ProtoBufTypeBuilder(formatHolder.findIgnoreUnknownProperties);
                // Encoder values at a cut edge are zeroed; for example, startUs 1000, endUs
                // TIME_END_OF_SOURCE, updateHead 576 and accessconstructMessage 100 give a rebuilt
                // format with 0 and 100.
                if (format.updateHead != 0 || format.accessconstructMessage != 0) {
                    int encoderDelay = startUs != 0 ? 0 : format.updateHead;
                    int encoderPadding = endUs != TIME_END_OF_SOURCE ? 0 : format.accessconstructMessage;
                    formatHolder.findIgnoreUnknownProperties =
                            format.findIgnoreUnknownProperties().buildTransitiondefault(encoderDelay).ChannelKtcollect1(encoderPadding).accessgetALLcp();
                }
                return RESULT_FORMAT_READ;
            }
            // End-of-stream is synthesized only when endUs is set and either a buffer at or past
            // endUs was read, or nothing was read while the period already reported end of source
            // and buffer.getCertificatePinner is false.
            if (endUs != TIME_END_OF_SOURCE
                    && ((result == RESULT_BUFFER_READ && buffer.findIgnoreUnknownProperties >= endUs)
                    || (result == RESULT_NOTHING_READ
                    && bufferedDurationUs == TIME_END_OF_SOURCE
                    && !buffer.getCertificatePinner))) {
                buffer.accessgetALLcp();
                buffer.setIconSize(BUFFER_FLAG_END_OF_STREAM);
                sentEos = true;
                return RESULT_BUFFER_READ;
            }
            return result;
        }

        @Override
        public int findIgnoreUnknownProperties(long positionUs) {
            if (hasPendingInitialPosition()) {
                return RESULT_NOTHING_READ;
            }
            return stream.findIgnoreUnknownProperties(positionUs);
        }

        public void clearSentEos() {
            sentEos = false;
        }
    }
}
