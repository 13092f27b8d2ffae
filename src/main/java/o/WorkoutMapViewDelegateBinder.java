/*
 * Injects a WorkoutMapViewDelegate into a WorkoutMapView by assigning its delegate field in the
 * static setDelegate.
 */
package o;

import com.calmevan.profile.post.workout.summary.map.WorkoutMapView;

public final class WorkoutMapViewDelegateBinder implements FieldInjector<WorkoutMapView> {
    // Branch counters; they do not affect the assignment.
    private static int state = 1;
    private static int seed;

    public static void setDelegate(WorkoutMapView workoutMapView, WorkoutMapViewDelegate delegate) {
        int i = state + 117;
        seed = i % 128;
        int i1 = i % 2;
        // This is a plain field assignment: the view must be non-null, and any earlier delegate is
        // overwritten.
        workoutMapView.delegate = delegate;
        int i3 = state + 99;
        seed = i3 % 128;
        char c = i3 % 2 != 0 ? 'S' : '-';
        if (c == 'S') {
            int i4 = 58 / 0;
        }
    }
}
