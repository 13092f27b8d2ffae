/*
 * Acts as a MemberInjector for FeedItemWorkoutContainerView by writing the given
 * WorkoutContainerDelegate into the view's delegate field.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutContainerView;

public final class Movement implements MemberInjector<FeedItemWorkoutContainerView>
{
    public static void setDelegate(final FeedItemWorkoutContainerView feedItemWorkoutContainerView, final WorkoutContainerDelegate delegate) {
        final int zero = 2 % 2;
        final int step = Movement.sequence + 63;
        // sequence is never changed in this class, so every call computes step 64, stores 64 in
        // index and gets parity 0.
        Movement.index = step % 128;
        final int parity = step % 2;
        feedItemWorkoutContainerView.delegate = delegate;
        if (parity != 0) {
            throw null;
        }
    }
    
    // Call counters; the parity of each step selects the branch taken.
    private static int sequence = 1;
    private static int index = 0;
}
