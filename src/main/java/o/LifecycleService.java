/*
 * Static injection helper that stores a ToggleFiltersDelegate into a ToggleFilters instance's
 * delegate field while advancing two static counters around the assignment.
 */
package o;

import com.calmevan.filters.digital.togglefilters.ToggleFilters;

public final class LifecycleService implements FieldInjector<ToggleFilters> {
    private static int sCounter = 1;
    private static int sState;

    public static void setDelegate(ToggleFilters toggleFilters, ToggleFiltersDelegate toggleFiltersDelegate) {
        int i = 2 % 2;
        int i2 = sCounter + 63;
        sState = i2 % 128;
        int i3 = i2 % 2;
        // Direct field write that replaces any earlier delegate; no check is made on either
        // argument here.
        toggleFilters.delegate = toggleFiltersDelegate;
        if (i3 != 0) {
            throw null;
        }
        int i5 = sState + 123;
        sCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 14 / 0;
        }
    }
}
