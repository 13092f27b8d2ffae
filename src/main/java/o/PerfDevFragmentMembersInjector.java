/*
 * Writes a PerfDevFragment's viewModel field from outside the class, updating a static counter
 * before and after.
 */
package o;

import com.calmevan.dev.menu.digital.performance.PerfDevFragment;

public final class PerfDevFragmentMembersInjector implements MemberInjector<PerfDevFragment>
{
    private static int seedSequence;
    private static int sequence;
    
    static {
        PerfDevFragmentMembersInjector.seedSequence = 1;
    }
    
    /**
     * sequence ends as (seedSequence + 61) % 128, which is 62 with the seed of 1; the value set
     * before the assignment, 124, is overwritten.
     */
    public static void injectViewModel(final PerfDevFragment perfDevFragment, final PerfDevViewModel viewModel) {
        // Counter bookkeeping around the injection
        PerfDevFragmentMembersInjector.sequence = (PerfDevFragmentMembersInjector.seedSequence + 123) % 128;
        perfDevFragment.viewModel = viewModel;
        PerfDevFragmentMembersInjector.sequence = (PerfDevFragmentMembersInjector.seedSequence + 61) % 128;
    }
}
