/*
 * Defines the callback contract for analytics listeners: every callback except onEvents receives
 * an EventTime first, followed by event-specific values. onEvents instead receives the Player and
 * a FlagSet that maps each reported event key to its EventTime. EventTime is an immutable value
 * object with field-by-field equality and a matching hash. FlagSet copies the per-event EventTimes
 * only for the keys held by its Flags. It answers membership, count and indexed key lookups by
 * delegating to those Flags, so callers iterate keyAt over size and then call get for each key.
 */
package o;

import android.util.SparseArray;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;

import java.io.IOException;
import java.util.List;

public interface AnalyticsListener {
    void onDrmKeysLoaded(EventTime eventTime);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    /**
     * Deprecated form taking width, height, rotation and pixel ratio as separate values; the
     * overload taking a VideoSize carries the size as one object.
     */
    @Deprecated
    void onVideoSizeChanged(EventTime eventTime, int width, int height, int rotationDegrees, float pixelRatio);

    void onSeekBackIncrementChanged(EventTime eventTime, long incrementMs);

    void onAudioSinkError(EventTime eventTime, Exception error);

    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Besides the IOException, a wasCanceled flag is passed; onLoadCanceled is a separate callback
     * with no error argument.
     */
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata);

    void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

    /**
     * Carries a DecoderReuseEvaluation alongside the Format; a deprecated overload with the same
     * name takes the Format alone.
     */
    void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);

    @Deprecated
    void onSeekStarted(EventTime eventTime);

    void onDrmKeysRestored(EventTime eventTime);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted);

    void onSeekForwardIncrementChanged(EventTime eventTime, long incrementMs);

    void onPlayerError(EventTime eventTime, PlaybackException error);

    /**
     * Deprecated form with only the initialization duration; the four-argument overload also
     * passes initializedTimestampMs.
     */
    @Deprecated
    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs);

    /**
     * Deprecated form taking a List of Cue; the overload taking a CueGroup is not deprecated.
     */
    @Deprecated
    void onCues(EventTime eventTime, List<Cue> cues);

    void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);

    void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason);

    void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData);

    void onTracksChanged(EventTime eventTime, Tracks tracks);

    /**
     * Deprecated overload without the DecoderReuseEvaluation argument.
     */
    @Deprecated
    void onAudioInputFormatChanged(EventTime eventTime, Format format);

    void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    @Deprecated
    void onDrmSessionAcquired(EventTime eventTime);

    void onVolumeChanged(EventTime eventTime, float volume);

    /**
     * Deprecated form with only a reason; the four-argument overload also passes the old and new
     * Player.PositionInfo.
     */
    @Deprecated
    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedMs);

    void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long positionMs);

    void onAudioTrackInitialized(EventTime eventTime, AudioSink.findIgnoreUnknownProperties config);

    void onAudioCodecError(EventTime eventTime, Exception error);

    /**
     * The output is typed as Object, so implementations must check its runtime type before casting
     * it.
     */
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs);

    void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata);

    /**
     * Deprecated video counterpart without the DecoderReuseEvaluation argument.
     */
    @Deprecated
    void onVideoInputFormatChanged(EventTime eventTime, Format format);

    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    /**
     * Unlike every other callback, this receives no EventTime directly; each event's EventTime is
     * read from the FlagSet by key through get.
     */
    void onEvents(Player player, FlagSet events);

    void onDrmKeysRemoved(EventTime eventTime);

    void onTimelineChanged(EventTime eventTime, int reason);

    void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffset, int frameCount);

    void onPlayerErrorChanged(EventTime eventTime, PlaybackException error);

    void onAudioTrackReleased(EventTime eventTime, AudioSink.findIgnoreUnknownProperties config);

    void onVideoCodecError(EventTime eventTime, Exception error);

    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs);

    void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters parameters);

    void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean enabled);

    /**
     * Deprecated combined callback; playWhenReady and state are also reported separately by
     * onPlayWhenReadyChanged and onPlaybackStateChanged.
     */
    @Deprecated
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state);

    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason);

    void onDrmSessionReleased(EventTime eventTime);

    void onPlayerReleased(EventTime eventTime);

    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    /**
     * Deprecated form with only the duration; the four-argument overload also passes
     * initializedTimestampMs.
     */
    @Deprecated
    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs);

    void onCues(EventTime eventTime, CueGroup cueGroup);

    void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes);

    void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo);

    void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason);

    void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize);

    /**
     * Deprecated; onIsLoadingChanged takes the same boolean.
     */
    @Deprecated
    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    /**
     * Immutable snapshot handed to callbacks; all ten fields are public final and set only by the
     * constructor.
     */
    final class EventTime {
        public final long realtimeMs;
        /**
         * The timeline, windowIndex, mediaPeriodId and eventPlaybackPositionMs fields form one
         * group, mirrored by the current-prefixed group below; both groups are stored and compared
         * independently.
         */
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPlaybackPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;

        /**
         * Stores each argument as given with no validation; reference arguments are kept, not
         * copied, so Timeline and MediaPeriodId objects are shared with the caller.
         */
        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is always equal to itself, so the field comparisons are skipped.
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                EventTime eventTime = (EventTime)o;
                // The six primitive fields are compared first with ==, so the
                // EqualityHelper.areEqual calls run only when all primitives match; all ten fields
                // must agree.
                return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && EqualityHelper.areEqual(this.timeline, eventTime.timeline) && EqualityHelper.areEqual(this.mediaPeriodId, eventTime.mediaPeriodId) && EqualityHelper.areEqual(this.currentTimeline, eventTime.currentTimeline) && EqualityHelper.areEqual(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares; a field added to one method must be
            // added to the other so equal instances keep hashing alike.
            return EqualityHelper.hashOf(this.realtimeMs, this.timeline, this.windowIndex, this.mediaPeriodId, this.eventPlaybackPositionMs, this.currentTimeline, this.currentWindowIndex, this.currentMediaPeriodId, this.currentPlaybackPositionMs, this.totalBufferedDurationMs);
        }
    }

    /**
     * Immutable pairing of a Flags key set with one EventTime per key, passed to onEvents.
     */
    final class FlagSet {
        private final Flags flags;
        /**
         * A private copy keyed by event, with an entry for each key of flags and never for any
         * other key.
         */
        private final SparseArray<EventTime> sparseArray;

        public FlagSet(Flags flags, SparseArray<EventTime> sparseArray) {
            this.flags = flags;
            // A new SparseArray presized to the flag count, so later changes to the caller's array
            // do not reach this FlagSet.
            SparseArray<EventTime> copiedSparseArray = new SparseArray<>(flags.size());

            for(int i = 0; i < flags.size(); ++i) {
                int key = flags.keyAt(i);
                // Each flag key is looked up in the given array; a key absent there yields null
                // from SparseArray.get, which is passed to Goodness.wrap. Keys in the given array
                // but not in flags are dropped: flags {1, 5} with an array holding keys 1, 3 and 5
                // keeps entries for 1 and 5 only.
                copiedSparseArray.append(key, Goodness.wrap(sparseArray.get(key)));
            }

            this.sparseArray = copiedSparseArray;
        }

        public EventTime get(int event) {
            // Reads the copied array; for an event outside flags, SparseArray.get returns null,
            // which goes to Goodness.wrap.
            return Goodness.wrap(this.sparseArray.get(event));
        }

        public boolean contains(int event) {
            // Membership, size and keyAt all delegate to flags rather than to the copied array, so
            // they agree on the same keys.
            return this.flags.contains(event);
        }

        public int size() {
            return this.flags.size();
        }

        public int keyAt(int index) {
            // The index runs from 0 to size() - 1; pair it with get(keyAt(i)) to visit each
            // event's EventTime.
            return this.flags.keyAt(index);
        }
    }
}
