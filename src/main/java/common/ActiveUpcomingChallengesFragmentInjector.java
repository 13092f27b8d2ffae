/*
 * Sets the delegate field of an ActiveUpcomingChallengesFragment and updates two shared static
 * counters around the assignment.
 */
package common;

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;

public final class ActiveUpcomingChallengesFragmentInjector implements Injector<ActiveUpcomingChallengesFragment> {
    // State for the branch checks that obscure the control flow
    private static int counter = 0;
    private static int seed = 1;

    public static void injectDelegate(ActiveUpcomingChallengesFragment activeUpcomingChallengesFragment, ActiveUpcomingChallengesDelegate delegate) {
        int i = 2 % 2;
        // Starting from seed 1, seed stays odd on every call, so i3 and i4 are even and neither
        // branch below fires; seed 1 gives counter 28, then i5 113 and a new seed of 113.
        int i2 = seed;
        int i3 = i2 + 27;
        counter = i3 % 128;
        int i4 = i3 % 2;
        activeUpcomingChallengesFragment.delegate = delegate;
        if (i4 != 0) {
            throw null;
        }
        int i5 = counter + 85;
        seed = i5 % 128;
        if (!(i5 % 2 != 0)) {
            int i6 = 22 / 0;
        }
    }
}
