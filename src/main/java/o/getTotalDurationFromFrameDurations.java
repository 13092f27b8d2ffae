/*
 * Injects a delegate into a StatusLabel by assigning the label's delegate field directly, while
 * stepping two shared static counters that are kept below 128.
 */
package o;

import com.calmevan.challenges.platform.digital.StatusLabel;

public final class getTotalDurationFromFrameDurations implements MembersInjector<StatusLabel> {
    // Counters that drive the parity checks below.
    private static int seed = 1;
    private static int nextSeed;

    /**
     * Writes delegate into label.delegate; a null label throws NullPointerException at that
     * assignment.
     */
    public static void injectDelegate(StatusLabel label, getFrameTimeStampsFromDurations delegate) {
        int i = nextSeed + 87;
        // With nextSeed at its initial 0, i is 87, so seed becomes 87.
        seed = i % 128;
        int i1 = i % 2 == 0 ? 25 : 93;
        label.delegate = delegate;
        if (i1 == 25) {
            try {
                int i2 = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = seed + 61;
        // Modulo 128 keeps nextSeed in 0 to 127.
        nextSeed = i2 % 128;
        int i3 = i2 % 2;
    }
}
