/*
 * Sets a BrowseCategoryBar's delegate field directly to the given CategoryBarDelegate through a
 * static call, stepping two shared static counters, kept within 0 to 127 by modulo 128, around the
 * assignment.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar;

public final class BrowseCategoryBarInjector implements FieldInjector<BrowseCategoryBar> {
    private static int predicateState = 0;
    private static int predicateSeed = 1;

    public static void setDelegate(BrowseCategoryBar browseCategoryBar, CategoryBarDelegate delegate) {
        int i = 2 % 2;
        int i1 = predicateSeed + 101;
        predicateState = i1 % 128;
        int i3 = i1 % 2;
        browseCategoryBar.delegate = delegate;
        int i2 = predicateState + 87;
        predicateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
