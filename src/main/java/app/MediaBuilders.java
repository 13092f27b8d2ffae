/*
 * Static helpers that each construct one Android media object or builder and return it: a
 * MediaCodec crypto pattern, media metrics event and metrics builders, and AudioFocusRequest
 * builders. They add no logic beyond the constructor call, and noOp and doNothing have empty
 * bodies.
 */
package app;

import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MediaBuilders {
    /**
     * Arguments go straight to Pattern as blocks to encrypt, then blocks to skip.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoInfoPattern(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    /**
     * The int is the track type the change event describes.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * The int is the focus gain being requested.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * Starts from all properties of an existing request, so only changed fields need setting.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noOp() {
    }

    public static void doNothing() {
    }
}
