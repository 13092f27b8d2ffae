/*
 * Assigns the given delegate to a WorkoutMapView's delegate field and sets the static counter
 * state.
 */
package o;

import com.calmevan.profile.post.workout.summary.map.WorkoutMapView;

public final class WorkoutMapViewMembersInjector implements MemberInjector<WorkoutMapView> {
    private static int state = 0;
    private static int seed = 1;

    public static void injectDelegate(WorkoutMapView workoutMapView, WorkoutMapDelegate delegate) {
        int i = state;
        int i2 = seed + 31;
        state = i2 % 128;
        // seed is never changed here, so i2 is 32 on every call and this even branch is the one
        // taken.
        if (!(i2 % 2 != 0)) {
            workoutMapView.delegate = delegate;
        } else {
            workoutMapView.delegate = delegate;
            throw null;
        }
    }
}
