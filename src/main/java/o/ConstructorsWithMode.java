/*
 * Assigns a WorkoutDetailsDelegate straight to a WorkoutDetailsFragment's delegate field,
 * replacing whatever value was set there before.
 */
package o;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

public final class ConstructorsWithMode implements MemberInjector<WorkoutDetailsFragment> {

    public static void injectDelegate(WorkoutDetailsFragment instance, WorkoutDetailsDelegate delegate) {
        instance.delegate = delegate;
    }
}
