/*
 * Supplies a new movement-stat-with-comparison subcomponent factory per get call, built from four
 * parts of the held workout-details subcomponent. counter is never assigned, so it stays 1 and
 * every value derived from it is fixed; the try/catch only rethrows.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release;

import javax.inject.Provider;

class MovementStatComparisonProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    MovementStatComparisonProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory constructor;
        try {
            // shadowCounter goes to 64, then 80 inside constructor, then 18; none of these values
            // is read back in this class.
            int i = counter + 63;
            shadowCounter = i % 128;
            constructor = constructor();
            // i2 is always 18, which is even, so the check below is skipped and the factory is
            // returned.
            int i2 = counter + 17;
            shadowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return constructor;
        } catch (Throwable th) {
            throw th;
        }
    }

    public com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory constructor() {
        // Each call makes a new factory object from the outer subcomponent's root, outer, parent
        // and workout-details parts, passed in that order.
        InjectionComponent.MovementStatWithComparisonSubcomponentFactory factory = new InjectionComponent.MovementStatWithComparisonSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        int i = counter + 79;
        shadowCounter = i % 128;
        return factory;
    }
}
