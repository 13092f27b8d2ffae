/*
 * Injects the intro card view's delegate by direct field assignment, so the view's delegate field
 * must be writable from this package.
 */
package o;

import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView;

public final class IntroCardViewInjector implements MembersInjector<CircuitsBrowseIntroCardView> {
    private static int counter = 0;
    private static int index = 1;

    public static void injectDelegate(CircuitsBrowseIntroCardView instance, IntroCardHolder delegate) {
        index = ((counter + 99) % 128);
        int i = (counter + 99) % 2;
        instance.delegate = delegate;
        int i2 = counter + 61;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
