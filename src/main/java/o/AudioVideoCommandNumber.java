/*
 * Assigns a ChallengeDetailsModalFragment's delegate field through the static injectDelegate; the
 * counter writes around it leave the assignment unaffected.
 */
package o;

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment;

public final class AudioVideoCommandNumber implements isVirtual<ChallengeDetailsModalFragment> {
    // Counters that steer the opaque branches below.
    private static int branchState;
    private static int branchSeed = 1;

    public static void injectDelegate(ChallengeDetailsModalFragment instance, setPreviousWorkoutId delegate) {
        int pad = 2 % 2;
        int next = branchState + 103;
        branchSeed = next % 128;
        int parity = next % 2;
        // A null delegate is stored as given, and a null fragment throws a NullPointerException
        // here before the later counter write.
        instance.delegate = delegate;
        int after = branchState + 39;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }
}
