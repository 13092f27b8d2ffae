/*
 * Injects a WorkoutCountsDelegate into a WorkoutCountsCardView by writing the view's delegate
 * field directly, while advancing two static counters.
 */
package o;

import com.calmevan.profile.screen.overview.workoutcounts.WorkoutCountsCardView;

public final class InstructorId implements Injector<WorkoutCountsCardView> {
    // Call counters; their parity decides the branches below.
    private static int seedState = 1;
    private static int sequenceState;

    public static void setDelegate(WorkoutCountsCardView workoutCountsCardView,
            WorkoutCountsDelegate delegate) {
        int i = 2 % 2;
        int i2 = sequenceState + 65;
        seedState = i2 % 128;
        int i3 = i2 % 2;
        // Assigns without a null check, so a null view throws NullPointerException and a null
        // delegate is stored as is.
        workoutCountsCardView.delegate = delegate;
        if (i3 == 0) {
            int i4 = 25 / 0;
        }
        int i5 = seedState + 107;
        sequenceState = i5 % 128;
        int i6 = i5 % 2;
    }
}
