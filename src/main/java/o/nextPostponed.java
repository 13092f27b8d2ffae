/*
 * Supplies a static injection helper, under the isVirtual contract, that writes a given delegate
 * into a HighFiveUserView's delegate field.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.epoxy.HighFiveUserView;

public final class nextPostponed implements isVirtual<HighFiveUserView> {
    // Parity counters feeding the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;

    public static void injectDelegate(HighFiveUserView highFiveUserView, coerceAtMost_eb3DHEI delegate) {
        int i = 2 % 2;
        int i1 = counter + 17;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        // This assignment is the method's only effect on the view; the counter updates around it
        // touch only this class's own static fields.
        highFiveUserView.delegate = delegate;
        int i3 = shadowCounter + 61;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
