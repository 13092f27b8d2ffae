/*
 * Supplies a new movement-tracker-stats subcomponent factory per get call, built from four parts
 * of the held workout-details subcomponent. get and constructor hand static counter values back
 * and forth, and their parity means get returns at its first return statement.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release;

import javax.inject.Provider;

class MovementTrackerStatsProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    MovementTrackerStatsProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // counter stays odd, so shadowCounter is set even here; constructor then adds 25, making
        // counter odd again.
        int i2 = counter + 45;
        shadowCounter = i2 % 128;
        WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory constructor = constructor();
        // With counter odd, i is even and the early return is taken; from the start values
        // shadowCounter is 46, counter 71, and i is 176.
        int i = counter + 105;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            return constructor;
        }
        try {
            ((Object) null).hashCode();
            return constructor;
        } catch (Throwable th) {
            throw th;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory constructor() {
        InjectionComponent.MovementTrackerStatsSubcomponentFactory factory = new InjectionComponent.MovementTrackerStatsSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        int i = shadowCounter + 25;
        counter = i % 128;
        return factory;
    }
}
