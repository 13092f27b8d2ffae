/*
 * Sets a pace-and-distance view's delegate through a static setter, and implements isVirtual typed
 * to PaceAndDistanceView.
 */
package o;

import com.calmevan.inclass.instructed.drawer.left.targetmetrics.PaceAndDistanceView;

public final class VisibilityChecker1 implements isVirtual<PaceAndDistanceView> {
    private static int counter = 1;
    private static int lastValue = 0;

    /**
     * Stores delegate in the view's delegate field. Here counter starts at 1 and lastValue at 0,
     * and the second step writes counter from lastValue.
     */
    public static void setDelegate(PaceAndDistanceView paceAndDistanceView, setDefaultValue delegate) {
        int i = 2 % 2;
        int i2 = counter + 89;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        paceAndDistanceView.delegate = delegate;
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = lastValue + 79;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
