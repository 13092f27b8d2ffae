/*
 * A static helper that stores the given WorkoutDetailsDelegate in the fragment's delegate field,
 * replacing any value it already held.
 */
package o;

import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment;

public final class CircuitsWorkoutDetailsFragmentDelegateInjector implements TargetInjector<CircuitsWorkoutDetailsFragment> {
    public static void injectDelegate(CircuitsWorkoutDetailsFragment circuitsWorkoutDetailsFragment, WorkoutDetailsDelegate delegate) {
        circuitsWorkoutDetailsFragment.delegate = delegate;
    }
}
