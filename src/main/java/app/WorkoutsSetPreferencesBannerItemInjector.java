/*
 * Supplies a WorkoutsSetPreferencesBannerItem with its delegate. injectMembers writes the given
 * WorkoutsSetPreferencesBannerDelegate straight into the item's delegate field.
 */
package app;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsSetPreferencesBannerItem;

public final class WorkoutsSetPreferencesBannerItemInjector implements MemberInjector<WorkoutsSetPreferencesBannerItem> {
    private static int counter = 1;
    private static int previousCounter;

    public static void injectMembers(WorkoutsSetPreferencesBannerItem item, WorkoutsSetPreferencesBannerDelegate delegate) {
        int i = 2 % 2;
        int i1 = counter + 67;
        previousCounter = i1 % 128;
        int i2 = i1 % 2;
        // A second call overwrites the earlier delegate.
        item.delegate = delegate;
        int i3 = counter + 35;
        previousCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
