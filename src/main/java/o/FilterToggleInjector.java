/*
 * Field injector that assigns a FilterToggleDelegate to a FilterToggle's delegate field and
 * updates two static counters before and after the assignment.
 */
package o;

import com.calmevan.filters.digital.togglefilters.FilterToggle;

public final class FilterToggleInjector implements MembersInjector<FilterToggle> {
    // Branch counters updated on every call.
    private static int guardCounter = 1;
    private static int guardState = 0;

    public static void injectDelegate(FilterToggle filterToggle, FilterToggleDelegate delegate) {
        // From the starting values, guardCounter becomes 117 and guardState then becomes 154 mod
        // 128, which is 26.
        int i = guardState + 117;
        guardCounter = i % 128;
        int i1 = i % 2;
        filterToggle.delegate = delegate;
        int i2 = guardCounter + 37;
        guardState = i2 % 128;
        int i3 = i2 % 2;
    }
}
