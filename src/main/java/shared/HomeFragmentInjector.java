/*
 * Sets a HomeFragment's delegate field to the given mobile delegate through a static setter. Both
 * branches of the counter's parity check make the same assignment, and the static counters take no
 * part in the value assigned.
 */
package shared;

import com.calmevan.featured.digital.HomeFragment;
import com.calmevan.featured.digital.HomeFragmentDelegateMobile;

public final class HomeFragmentInjector implements FieldInjector<HomeFragment> {
    // Call counters advanced on every injection.
    private static int sequence;
    private static int lastValue = 1;

    public static void setDelegate(HomeFragment homeFragment, HomeFragmentDelegateMobile homeFragmentDelegateMobile) {
        int i2 = sequence + 25;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            homeFragment.delegate = homeFragmentDelegateMobile;
            return;
        }
        homeFragment.delegate = homeFragmentDelegateMobile;
        int length = ((Object[]) null).length;
    }
}
