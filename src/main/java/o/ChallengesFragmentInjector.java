/*
 * Stores the given object in a ChallengesFragment's delegate field, stepping two class-wide
 * counters modulo 128 before and after the store.
 */
package o;

import com.calmevan.challenges.platform.digital.ChallengesFragment;

public final class ChallengesFragmentInjector implements Injector<ChallengesFragment> {
    public static void injectDelegate(ChallengesFragment challengesFragment, RouteListingPreferenceItem challenges) {
        int i = 2 % 2;
        // From the initial stateA of 0 this sets stateB to 113, then stateA to (113 + 89) % 128 =
        // 74.
        int counter = stateA + 113;
        stateB = counter % 128;
        int parity = counter % 2;
        challengesFragment.delegate = challenges;
        int next = stateB + 89;
        stateA = next % 128;
        int nextParity = next % 2;
    }

    private static int stateA = 0;
    private static int stateB = 1;

}
