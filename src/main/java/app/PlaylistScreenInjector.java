/*
 * Sets a PlaylistScreen's delegate field through one static method, writing seed from step.
 */
package app;

import com.calmevan.classdetails.digital.tv.PlaylistScreen;

public final class PlaylistScreenInjector implements Injector<PlaylistScreen> {
    // Counters that steer the guarded branches below.
    private static int step;
    private static int seed = 1;

    public static void injectDelegate(PlaylistScreen screen, PlaylistScreenDelegate delegate) {
        int i = 2 % 2;
        // step is only read in this class, so i1 is always 79, which is odd, and the guard is
        // never taken.
        int i1 = step + 79;
        seed = i1 % 128;
        int i2 = i1 % 2;
        screen.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
    }
}
