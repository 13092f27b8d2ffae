/*
 * Static injection helper that writes a ScrubberDelegate into the public delegate field of a
 * ScrubberContainerForPortraitOrientation, updating the shared static counters modulo 128 before
 * and after the assignment.
 */
package o;

import com.calmevan.inclass.instructed.scrubber.portrait.ScrubberContainerForPortraitOrientation;

public final class ScrubberDelegateInjector implements Injector<ScrubberContainerForPortraitOrientation> {
    // Call counters; an even count after injecting deliberately fails
    private static int sequence = 0;
    private static int index = 1;

    public static void injectDelegate(ScrubberContainerForPortraitOrientation scrubberContainerForPortraitOrientation, ScrubberDelegate delegate) {
        int i = index + 91;
        sequence = i % 128;
        int i1 = i % 2;
        // Replaces any delegate already set, and a null delegate is stored unchanged.
        scrubberContainerForPortraitOrientation.delegate = delegate;
        int i2 = sequence + 109;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 65 / 0;
    }
}
