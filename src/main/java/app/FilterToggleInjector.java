/*
 * Injects a FilterToggleDelegate into a FilterToggle by writing the toggle's delegate field
 * directly; no other member of the toggle is set.
 */
package app;

import com.calmevan.filters.digital.togglefilters.FilterToggle;

public final class FilterToggleInjector implements Injector<FilterToggle> {
    // Counters updated on every call; their values only drive dead branches.
    private static int tokenA;
    private static int tokenB;

    static {
        tokenA = 0;
        tokenB = 1;
    }

    public static void setDelegate(FilterToggle filterToggle, FilterToggleDelegate delegate) {
        int i = 2 % 2;
        int i2 = tokenB + 35;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        // Direct field access from package app requires that delegate field to be public.
        filterToggle.delegate = delegate;
        if (i3 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
