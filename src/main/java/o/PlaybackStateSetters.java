/*
 * Static methods that each take a PlaybackSession.Listener first, followed by that callback's own
 * arguments. Every body is empty, so any call, with any argument values including null, has no
 * effect, and none keeps state, so they may be called in any order.
 */
package o;

import com.google.android.exoplayer2.PlaybackException;

import java.util.List;

/**
 * No-op default implementations of the playback listener callbacks.
 */
public final class PlaybackStateSetters {
    public static void onVolumeChanged(PlaybackSession.Listener listener, float f) {
    }

    /**
     * The int state is not checked, so any value is accepted and ignored.
     */
    public static void onPlaybackStateChanged(PlaybackSession.Listener listener, int i) {
    }

    public static void onSurfaceSizeChanged(PlaybackSession.Listener listener, int i, int i2) {
    }

    public static void onIsPlayingChanged(PlaybackSession.Listener listener, boolean z) {
    }

    public static void onPlayWhenReadyChanged(PlaybackSession.Listener listener, boolean z, int i) {
    }

    public static void onPlaybackSuppressionReasonChanged(PlaybackSession.Listener listener, int i) {
    }

    /**
     * The error is not read, so no exception is rethrown or logged.
     */
    public static void onPlayerError(PlaybackSession.Listener listener, PlaybackException playbackException) {
    }

    public static void onPlaybackSettingsChanged(PlaybackSession.Listener listener, PlaybackSettings settings) {
    }

    /**
     * Receives the session and event flags together, but reads neither, so no per-event dispatch
     * happens here.
     */
    public static void onEvents(PlaybackSession.Listener listener, PlaybackSession session, PlaybackSession.EventFlags events) {
    }

    public static void onTracksChanged(PlaybackSession.Listener listener, TrackSet tracks) {
    }

    /**
     * Deprecated, with the same empty body as onIsLoadingChanged further down.
     */
    @Deprecated
    public static void onLoadingChanged(PlaybackSession.Listener listener, boolean z) {
    }

    public static void onRenderedFirstFrame(PlaybackSession.Listener listener) {
    }

    /**
     * Deprecated; onPositionDiscontinuity further down takes both positions as well as the int.
     */
    @Deprecated
    public static void onDiscontinuity(PlaybackSession.Listener listener, int i) {
    }

    public static void onPlayerErrorChanged(PlaybackSession.Listener listener, PlaybackException playbackException) {
    }

    public static void onMediaMetadataChanged(PlaybackSession.Listener listener, MediaMetadataInfo metadata) {
    }

    public static void onTrackSelectionParametersChanged(PlaybackSession.Listener listener, TrackSelectionOptions options) {
    }

    public static void onAvailableCommandsChanged(PlaybackSession.Listener listener, PlaybackSession.CommandSet commands) {
    }

    public static void onDeviceInfoChanged(PlaybackSession.Listener listener, DeviceDetails details) {
    }

    public static void onShuffleModeEnabledChanged(PlaybackSession.Listener listener, boolean z) {
    }

    public static void onRepeatModeChanged(PlaybackSession.Listener listener, int i) {
    }

    public static void onDeviceVolumeChanged(PlaybackSession.Listener listener, int i, boolean z) {
    }

    /**
     * Deprecated, and the raw List is neither read nor typed.
     */
    @Deprecated
    public static void onStaticMetadataChanged(PlaybackSession.Listener listener, List list) {
    }

    public static void onVideoSizeChanged(PlaybackSession.Listener listener, VideoDimensions size) {
    }

    public static void onMetadata(PlaybackSession.Listener listener, MetadataEntries entries) {
    }

    /**
     * The old and new positions are not compared, and the int is ignored.
     */
    public static void onPositionDiscontinuity(PlaybackSession.Listener listener, PlaybackSession.PositionInfo oldPosition,
            PlaybackSession.PositionInfo newPosition, int i) {
    }

    public static void onTimelineChanged(PlaybackSession.Listener listener, TimelineInfo timeline, int i) {
    }

    public static void onIsLoadingChanged(PlaybackSession.Listener listener, boolean z) {
    }

    public static void onMediaItemTransition(PlaybackSession.Listener listener, MediaEntry item, int i) {
    }

    /**
     * The cue set is not read.
     */
    public static void onCuesChanged(PlaybackSession.Listener listener, CueSet cues) {
    }

    public static void onSkipSilenceEnabledChanged(PlaybackSession.Listener listener, boolean z) {
    }

    /**
     * Deprecated, with the same empty body as onPlayWhenReadyChanged and onPlaybackStateChanged.
     */
    @Deprecated
    public static void onPlayerStateChanged(PlaybackSession.Listener listener, boolean z, int i) {
    }
}
