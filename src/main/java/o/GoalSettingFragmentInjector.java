/*
 * Assigns a FragmentDelegate to a GoalSettingFragment's delegate field through a static injector
 * method, advancing two static counters before and after the assignment.
 */
package o;

import com.calmevan.justworkout.platform.digital.goals.GoalSettingFragment;

public final class GoalSettingFragmentInjector implements MembersInjector<GoalSettingFragment> {
    private static int sequenceB;
    private static int sequenceA = 1;

    public static void injectMembers(final GoalSettingFragment goalSettingFragment, final FragmentDelegate delegate) {
        int ignored = 2 % 2;
        int step = sequenceB + 103;
        sequenceA = step % 128;
        int parity = step % 2;
        // Written directly, so the field must be public because GoalSettingFragment is in another
        // package.
        goalSettingFragment.delegate = delegate;
        if (parity == 0) {
            throw null;
        }
        int nextStep = sequenceB + 83;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
