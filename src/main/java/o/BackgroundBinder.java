/*
 * Injects a CircularRevealFrameLayout into a TextButtonWithBackground through the static
 * setSystemResources, which assigns it to the button's systemResources field.
 */
package o;

import com.calmevan.ui.digital.textbuttonwithbackground.TextButtonWithBackground;

public final class BackgroundBinder implements Injector<TextButtonWithBackground> {
    private static int sCounter = 1;
    private static int sIndex;

    public static void setSystemResources(TextButtonWithBackground textButtonWithBackground, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        int i1 = sIndex + 115;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        // Only the reference is assigned, so the button keeps the same layout instance the caller
        // passed in.
        textButtonWithBackground.systemResources = circularRevealFrameLayout;
        if (i2 == 0) {
            int i3 = 64 / 0;
        }
        int i3 = sCounter + 33;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 52 / 0;
        }
    }
}
