/*
 * Assigns a CircularRevealFrameLayout to a WeekTab through the tab's public systemResources field.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab;

public final class AnalyticsValidator implements isVirtual<WeekTab> {
    // Opaque counters that only feed the parity check below.
    private static int state;
    private static int counter = 1;

    public static void inject(final WeekTab weekTab, final CircularRevealFrameLayout systemResources) {
        int i = 2 % 2;
        int i1 = counter + 35;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Replaces any value already held. A null weekTab raises NullPointerException before the
        // assignment.
        weekTab.systemResources = systemResources;
        int i3 = counter + 63;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
