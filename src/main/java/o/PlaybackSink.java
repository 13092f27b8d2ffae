/*
 * Declares a sink contract, on top of BaseSink, for queueing, writing, flushing and configuring
 * track buffers and formats. Most of these calls take a track id, timing values, AudioAttributes,
 * a Callback and an int priority. It also adds queries for position, buffered position, state and
 * config. A nested Defaults singleton exposes two integer modes, read once from the PrimaryMode
 * and SecondaryMode companion defaults.
 */
package o;

public interface PlaybackSink extends BaseSink {

    /**
     * Shared handle, so callers can read the defaults without constructing Defaults, whose
     * constructor is private.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    void queueTrackBuffer(long trackId, long bufferTime, long duration, float speed, AudioAttributes config, Callback callback, int priority);

    void queueTrackFormat(AudioFormat format, long trackId, long duration, float speed, AudioAttributes config, Callback callback, int priority);

    long getPositionUs();

    void configureTrack(long trackId, float parentSpeed, float speed, boolean mute, long fadeIn, long fadeOut, float fadeInDuration, AudioAttributes config, Callback callback, int priority);

    void queueBuffer(AudioBuffer buffer, long trackId, long bufferTime, long duration, long fadeIn, float fadeOut, AudioAttributes config, Callback callback, int priority, int speed);

    void writeBuffer(long trackId, long bufferTime, long duration, float speed, int volume, Options options, float fadeIn, Callback callback, int priority);

    void flushBuffer(AudioBuffer buffer, long trackId, float parentSpeed, AudioAttributes speed, Callback callback, int priority);

    void writeFormat(Parameters pitch, AudioFormat format, float skipSilence, AudioAttributes minBufferSize, Callback volume, int callback);

    State getState();

    long getBufferedPositionUs();

    void startPlayback(long trackId, long bufferTime, long duration, long speed, AudioAttributes config, float fadeIn, Callback callback, int priority);

    void configureFormat(AudioFormat format, long trackId, long bufferTime, float duration, int speed, Options pitch, float fadeIn, Callback callback, int priority);

    void applyParameters(Parameters params, long seekTime, float muteAfter, AudioAttributes speed, Callback callback, int priority);


    Config getConfig();

    void setPlaybackParameters(long trackId, float duration, long minBufferSize, float muteAfter, AudioAttributes speed, Callback callback, int priority);

    void setFormat(AudioFormat pitch, long format, long callback, long trackId, float bufferTime, AudioAttributes duration, Callback speed, int priority);

    /**
     * Caches the two default mode values at class initialization; later reads return those cached
     * integers and never query the companions again.
     */
    final class Defaults {

        private static final int FIRST;
        private static final int SECOND;

        static {
            FIRST = PrimaryMode.Companion.getDefault();
            SECOND = SecondaryMode.Companion.getDefault();
        }

        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        public final int getSecond() {
            return SECOND;
        }

        public final int getFirst() {
            return FIRST;
        }
    }
}
