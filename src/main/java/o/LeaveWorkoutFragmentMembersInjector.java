/*
 * Injects a LeaveWorkoutViewHolder into a LeaveWorkoutFragment's delegate field, and first updates
 * the static counter from seed.
 */
package o;

import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment;

public final class LeaveWorkoutFragmentMembersInjector implements MembersInjector<LeaveWorkoutFragment> {
    private static int counter = 0;
    private static int seed = 1;

    public LeaveWorkoutFragmentMembersInjector() {
    }

    public static void injectDelegate(LeaveWorkoutFragment fragment, LeaveWorkoutViewHolder delegate) {
        int remainder = 2 % 2;
        // With seed at 1, next is 106, so counter becomes 106 and parity is 0.
        int next = seed + 105;
        counter = next % 128;
        int parity = next % 2;
        fragment.delegate = delegate;
        // seed is never changed, so next is even and this is never taken
        if (parity != 0) {
            int crash = 40 / 0;
        }

    }
}
