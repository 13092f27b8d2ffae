/*
 * Sets the delegate field of a stats row view as a static member-injection helper, stepping two
 * private counters modulo 128 on every call.
 */
package o;

import com.calmevan.useractivityfeed.common.stats.StatsRowView;

public final class StatsRowDelegateSetter implements FieldInjector<StatsRowView> {
    // Rolling counters; their parity decides whether the null dereferences below run.
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    public static void setDelegate(StatsRowView statsRowView, StatsRowDelegate delegate) {
        // secondaryCounter starts at zero, so on the first call this sum is 51 and primaryCounter
        // becomes 51.
        int i = secondaryCounter + 51;
        primaryCounter = i % 128;
        char c = i % 2 == 0 ? 'b' : 'S';
        statsRowView.delegate = delegate;
        Object[] objArr = null;
        if (c != 'S') {
            int length = objArr.length;
        }
        int i2 = primaryCounter + 103;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = objArr.length;
        }
    }
}
