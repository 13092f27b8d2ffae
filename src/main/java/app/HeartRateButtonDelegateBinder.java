/*
 * A static helper that writes a HeartRateButtonDelegate into a HeartRateButton's delegate field.
 */
package app;

import com.calmevan.companion.devices.digital.heartrate.HeartRateButton;
import o.isVirtual;

public final class HeartRateButtonDelegateBinder implements isVirtual<HeartRateButton> {

    public static void setDelegate(HeartRateButton heartRateButton, HeartRateButtonDelegate delegate) {
        int i = 2 % 2;
        int i2 = guardB + 15;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write, so the button must be non-null; the delegate is stored as given.
        heartRateButton.delegate = delegate;
        int i4 = guardB + 75;
        guardA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    private static int guardB = 0;
}
