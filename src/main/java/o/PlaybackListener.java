/*
 * Playback event callbacks. Durations, progress and seek positions are passed as longs.
 */
package o;

public interface PlaybackListener {
    void onDuration(long duration);

    void onFinish();

    void onProgress(long progress);

    void onSeek(long position);

    void onStart();

    void onStop();
}
