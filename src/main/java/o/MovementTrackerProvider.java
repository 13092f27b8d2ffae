/*
 * get() calls createTracker(), which builds a new AppComponent.MovementTrackerStatsFactory from
 * four values read through static accessors of the outer subcomponent. The static counters chain
 * from step to step. counterD is set from counterE + 37, then counterE from counterD + 93, then
 * counterD again from the new counterE + 103, all mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the movement tracker stats subcomponent factory of the workout details subcomponent. */
class MovementTrackerProvider implements Provider<WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * counterE begins even and is only set from an odd counterD plus 93, so it stays even.
     * counterD, set from an even counterE plus an odd constant, stays odd.
     */
    private static int counterD = 1;
    private static int counterE = 0;

    MovementTrackerProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterE + 37;
        counterD = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory factory = createTracker();
        int i4 = counterE + 103;
        counterD = i4 % 128;
        // counterE is even, so i4 is odd and the factory is returned. On the first call, counterD
        // is 37, counterE is 130 % 128 = 2, and i4 = 105.
        if (!(i4 % 2 == 0)) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release.MovementTrackerStatsSubcomponent.Factory createTracker() {
        int i = 2 % 2;
        AppComponent.MovementTrackerStatsFactory factory = new AppComponent.MovementTrackerStatsFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterD + 93;
        counterE = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
