/*
 * Injects a WorkoutViewDelegate into a WorkoutView by writing the view's delegate field directly.
 */
package o;

import com.calmevan.profile.screen.overview.recentworkouts.WorkoutView;

public final class WorkoutViewDelegateBinder implements InstanceInjector<WorkoutView> {
    // Opaque counters that only steer the inserted dead branches.
    private static int branchSeed = 1;
    private static int branchState;

    public static void injectDelegate(WorkoutView workoutView, WorkoutViewDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        workoutView.delegate = delegate;
        // branchState is never written and stays 0, so i2 is 117, i3 is 1 and this block is
        // skipped; branchSeed is left at 79.
        if (i3 == 0) {
            int i6 = 93 / 0;
        }
        int i4 = branchState + 79;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
