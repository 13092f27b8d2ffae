/*
 * Supplies a new leaderboard-view subcomponent factory on each get call, built from four parts of
 * the held workout-details subcomponent. counter is never assigned, so it stays 1 and each branch
 * test below reads a fixed value; the catch blocks only rethrow.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release;

import javax.inject.Provider;

class LeaderboardViewProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int shadowCounter;
    private static int counter = 1;
    final InjectionComponent.WorkoutDetailsSubcomponentImpl outer;

    LeaderboardViewProvider(InjectionComponent.WorkoutDetailsSubcomponentImpl subcomponentImpl) {
        outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        try {
            // i is always 1 + 81 = 82, which is even, so the first branch runs.
            int i = counter + 81;
            shadowCounter = i % 128;
            WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory constructor;
            if (i % 2 == 0) {
                try {
                    constructor = constructor();
                } catch (Exception e) {
                    throw e;
                }
            } else {
                constructor = constructor();
                int length = ((Object[]) null).length;
            }
            // i2 is always 1 + 17 = 18, so this test does not pass and constructor's result is
            // returned.
            int i2 = counter + 17;
            shadowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return constructor;
        } catch (Exception e2) {
            throw e2;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory constructor() {
        // Reads the four parts through static accessors on the held subcomponent and wraps them in
        // a freshly made factory object, so every call returns a different factory instance.
        InjectionComponent.LeaderboardViewSubcomponentFactory factory = new InjectionComponent.LeaderboardViewSubcomponentFactory(InjectionComponent.WorkoutDetailsSubcomponentImpl.rootComponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.outerSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.parentSubcomponentImpl(this.outer), InjectionComponent.WorkoutDetailsSubcomponentImpl.workoutDetailsSubcomponentImpl(this.outer));
        // shadowCounter is set to 58 here and then overwritten with 18 by get.
        int i = counter + 57;
        shadowCounter = i % 128;
        return factory;
    }
}
