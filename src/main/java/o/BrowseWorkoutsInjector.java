/*
 * Stores a BrowseDelegate in a BrowseWorkoutsFragment's delegate field. Two static counters are
 * advanced modulo 128 around the assignment and do not affect it.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;

public final class BrowseWorkoutsInjector implements InstanceInjector<BrowseWorkoutsFragment> {
    private static int seedA = 1;
    private static int seedB;

    public static void injectDelegate(BrowseWorkoutsFragment browseWorkoutsFragment, BrowseDelegate browseDelegate) {
        // Starting from seedA 1: i is 4, so seedB becomes 4, then i2 is 75, so seedA becomes 75.
        // The next call gives seedB 78 and seedA 21.
        int i = seedA + 3;
        seedB = i % 128;
        int i1 = i % 2;
        browseWorkoutsFragment.delegate = browseDelegate;
        int i2 = seedB + 71;
        seedA = i2 % 128;
        int i3 = i2 % 2;
    }
}
