/*
 * Sets the delegate field of a CircuitsWorkoutDetailsWorkoutPlan through the static
 * injectDelegate, stepping the static counters around the assignment.
 */
package app;

import com.calmevan.circuits.details.workoutplan.CircuitsWorkoutDetailsWorkoutPlan;

public final class PlanDelegateInjector implements Injector<CircuitsWorkoutDetailsWorkoutPlan> {
    public static void injectDelegate(CircuitsWorkoutDetailsWorkoutPlan instance, WorkoutPlanDelegate delegate) {
        int i = 2 % 2;
        int i2 = guardSeed + 17;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        // The assignment happens before either counter check.
        instance.delegate = delegate;
        if (i3 != 0) {
            int i4 = 56 / 0;
        }
        int i5 = guardSeed + 49;
        guardCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }
    // Scrambled counters; odd sums end in a deliberate failure.
    private static int guardCounter = 0;
    private static int guardSeed = 1;
}
