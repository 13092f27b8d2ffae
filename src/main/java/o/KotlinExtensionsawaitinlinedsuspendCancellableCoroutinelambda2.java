/*
 * Contract for a scrubber control. Callers push in the duration, position, buffered position and
 * ad group markers, and a ScrubListener receives scrub start, move and stop events along with the
 * position.
 */
package o;

public interface KotlinExtensionsawaitinlinedsuspendCancellableCoroutinelambda2 {

    public interface ScrubListener {
        void onScrubMove(KotlinExtensionsawaitinlinedsuspendCancellableCoroutinelambda2 source, long j);

        void onScrubStart(KotlinExtensionsawaitinlinedsuspendCancellableCoroutinelambda2 source, long j);

        void onScrubStop(KotlinExtensionsawaitinlinedsuspendCancellableCoroutinelambda2 source, long j, boolean z);
    }

    long getPosition();

    void setAdGroupTimesMs(long[] jArr, boolean[] zArr, int i);

    void setBufferedPosition(long j);

    void setDuration(long j);

    void setEnabled(boolean z);

    void setListener(ScrubListener listener);

    void setPosition(long j);
}
