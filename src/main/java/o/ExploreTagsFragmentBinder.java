/*
 * Injects an ExploreTagsDelegate into an ExploreTagsFragment by writing its delegate field
 * directly, alongside two static counters.
 */
package o;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment;

public final class ExploreTagsFragmentBinder implements Injector<ExploreTagsFragment>
{
    private static int seed;
    private static int step;
    
    public static void bindDelegate(final ExploreTagsFragment exploreTagsFragment, final ExploreTagsDelegate delegate) {
        final int n = 2 % 2;
        final int n2 = ExploreTagsFragmentBinder.step + 37;
        ExploreTagsFragmentBinder.seed = n2 % 128;
        final int n3 = n2 % 2;
        exploreTagsFragment.delegate = delegate;
        // Both updates read step, which this method never changes. With the initial step of 0,
        // seed becomes 37 and then ends at 33 after each call.
        final int n4 = ExploreTagsFragmentBinder.step + 33;
        ExploreTagsFragmentBinder.seed = n4 % 128;
        if (n4 % 2 == 0) {
            throw null;
        }
    }
    
    static {
        ExploreTagsFragmentBinder.step = 0;
        ExploreTagsFragmentBinder.seed = 1;
    }
}
