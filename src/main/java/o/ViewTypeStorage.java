/*
 * Sets an occasion view's delegate to a tier type comparator through a static setter, and
 * implements isVirtual typed to OccasionView.
 */
package o;

import com.calmevan.schedule.core.invitefriends.occasions.OccasionView;

public final class ViewTypeStorage implements isVirtual<OccasionView> {
    private static int counter = 0;
    private static int lastValue = 1;

    /**
     * Assigns tierTypeComparator to the view's delegate field. Both counter steps read counter and
     * write lastValue, so counter itself is not changed by this method.
     */
    public static void setDelegate(OccasionView occasionView, TierTypeComparator tierTypeComparator) {
        int i = 2 % 2;
        int i2 = counter + 87;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        occasionView.delegate = tierTypeComparator;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = counter + 87;
        lastValue = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
