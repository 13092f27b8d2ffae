/*
 * Static helper that gives a GroupClassHeaderContainer its HeaderDelegate by writing the
 * container's headerDelegate field directly.
 */
package app;

import com.calmevan.schedule.core.details.views.GroupClassHeaderContainer;

public final class GroupHeaderInjector implements FragmentInjector<GroupClassHeaderContainer> {
    private static int phase = 0;
    private static int cycle = 1;

    public static void injectHeaderDelegate(GroupClassHeaderContainer groupClassHeaderContainer, HeaderDelegate headerDelegate) {
        int i = 2 % 2;
        int i2 = cycle + 49;
        phase = i2 % 128;
        int i3 = i2 % 2;
        // Plain field write: any earlier delegate is replaced, and a null delegate is stored as
        // is.
        groupClassHeaderContainer.headerDelegate = headerDelegate;
        int i4 = cycle + 87;
        phase = i4 % 128;
        int i5 = i4 % 2;
    }
}
