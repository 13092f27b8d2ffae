/*
 * Combines four listener contracts (player, media source, bandwidth and session) and adds an
 * attach method plus many overloaded callbacks. The onAudio, onData, onError, onEvent and
 * onMessage callbacks differ only by their parameter types. None of them has a default body, so
 * every concrete implementation must provide each overload as well as the inherited methods.
 */
package o;

import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;

import java.util.List;

public interface RouteListener extends PlaybackPlayer.Listener, MediaSourceListener, BandwidthMonitor.EventListener, SessionEventListener {
    /**
     * Pairs the player with an Android Looper, which identifies a thread's message queue.
     */
    void attachListener(PlaybackPlayer player, Looper looper);

    void onAudio();

    void onAudio(int value, long time);

    void onAudio(int value, long first, long second);

    void onAudio(AudioSink.findIgnoreUnknownProperties config);

    void onAudio(Exception exception);

    void onError(TrackInfo info);

    /**
     * Delivers a list of media period ids together with one id passed separately as the current
     * period.
     */
    void onMessage(List<MediaPeriods.Id> periods, MediaPeriods.Id current);

    void onData(long time, int value);

    void onData(Object target, long time);

    void onData(String name);

    void onData(String name, long first, long second);

    void onData(TrackInfo info);

    void onData(InputFormat format, DecoderReuse reuse);

    void onData(DecoderCounts counts);

    void onError();

    void onError(Exception exception);

    void onError(DecoderCounts counts);

    void onEvent(long time);

    void onEvent(AudioSink.findIgnoreUnknownProperties config);

    void onEvent(Exception exception);

    void onEvent(InputFormat format, DecoderReuse reuse);

    void onEvent(DecoderCounts counts);

    void onMessage(String name);

    void onMessage(String name, long first, long second);

    void onMessage(DecoderCounts counts);
}
