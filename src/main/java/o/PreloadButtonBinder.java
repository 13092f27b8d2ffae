/*
 * Assigns a delegate to a PreloadButton, implementing isVirtual for that type.
 */
package o;

import com.calmevan.preload.platform.digital.PreloadButton;

public final class PreloadButtonBinder implements isVirtual<PreloadButton> {
    // Opaque control-flow counters; their values are never used for results.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    public static void setDelegate(PreloadButton button, hasUserSeenCircuitsTooltip delegate) {
        int i = 2 % 2;
        int i2 = primaryCounter + 55;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Writes the public field directly: a null button throws NullPointerException, while a
        // null delegate is stored as given.
        button.delegate = delegate;
        int i4 = secondaryCounter + 43;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
