/*
 * Sets the delegate field of a HeartRateButton directly from a static helper, for member injection
 * through FieldInjector.
 */
package app;

import com.calmevan.companion.devices.digital.heartrate.HeartRateButton;

public final class HeartRateButtonInjector implements FieldInjector<HeartRateButton> {
    // Call counters; some of their parities end in a thrown exception.
    private static int state;
    private static int sequence = 1;

    public static void injectDelegate(HeartRateButton obj, HeartRateButtonDelegate delegate) {
        int first = sequence;
        state = (first + 21) % 128;
        // A null obj throws NullPointerException here, before the later counter update. Any
        // earlier delegate is overwritten without a check.
        obj.delegate = delegate;
        int second = sequence;
        state = (second + 29) % 128;
        if ((second + 29) % 2 != 0) {
            int zero = 0;
            int n = 96 / zero;
        }
    }
}
