/*
 * A static helper that assigns a SysUtil to a FeedTabFragment's delegate field and updates two
 * shared static counters.
 */
package app;

import com.calmevan.inclass.tabs.feed.FeedTabFragment;
import o.isVirtual;

public final class FeedTabFragmentDelegateInjector implements isVirtual<FeedTabFragment> {

    public static void injectDelegate(FeedTabFragment feedTabFragment, SysUtil sysUtil) {
        int i = 2 % 2;
        int i2 = guardA + 97;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write, so a null feedTabFragment raises NullPointerException at this
        // line.
        feedTabFragment.delegate = sysUtil;
        int i4 = guardB + 125;
        guardA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    private static int guardB = 0;
}
