/*
 * Members injector that stores a supplied delegate into the fragment's `delegate` field. Around
 * the assignment it overwrites `sideChannelState` from `counter`. `counter` is never written here,
 * so each call leaves `sideChannelState` at 100 and then 50.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegate;

public final class BrowseProgramsFragment_MembersInjector implements MembersInjector<BrowseProgramsFragment> {
    // Counters updated on each call; nothing in this class reads them.
    private static int sideChannelState = 0;
    private static int counter = 1;

    /**
     * The assignment is a plain field write, so a null delegate is stored as given. Calling it
     * again replaces the earlier delegate.
     */
    public static void injectDelegate(BrowseProgramsFragment browseProgramsFragment, BrowseProgramsFragmentDelegate browseProgramsFragmentDelegate) {
        int i = counter + 99;
        sideChannelState = i % 128;
        browseProgramsFragment.delegate = browseProgramsFragmentDelegate;
        int i2 = counter + 49;
        sideChannelState = i2 % 128;
    }
}
