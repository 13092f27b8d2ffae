/*
 * Sets the delegate field of a SubMovementChip directly through the static injectDelegate, with no
 * checks. A null delegate is stored as is, and a null chip throws NullPointerException at the
 * assignment.
 */
package app;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip;

public final class SubMovementChipMembersInjector implements MemberInjector<SubMovementChip> {
    // Counter arithmetic with parity checks; the throwing branch is unreachable.
    private static int counter = 1;
    private static int shadowCounter;

    public static void injectDelegate(SubMovementChip subMovementChip, SubMovementChipDelegate delegate) {
        shadowCounter = (counter + 105) % 128;
        subMovementChip.delegate = delegate;
        int step = counter + 73;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
