/*
 * Hands out a newly built leaderboard-view subcomponent factory on each get, tied to the four
 * components of the workout-details subcomponent it was constructed with. get calls create, which
 * reads those components off the owner through static accessors and passes them to the factory
 * constructor. The static counters shift on every call but never feed into what is returned.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release;

import javax.inject.Provider;

class AnimateProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    /**
     * Set once in the constructor; every factory built here is bound to the components read from
     * this owner.
     */
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    AnimateProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        int i = cursor + 1;
        counter = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory factory = create();
        int i2 = counter + 25;
        cursor = i2 % 128;
        // counter starts at 0 and is only ever set to an odd cursor plus an odd constant mod 128,
        // so it stays even, while cursor is only set to counter plus 25, so it stays odd. i2 is
        // therefore odd, the test yields 99, and get returns through the final line.
        if ((i2 % 2 == 0 ? 95 : 99) != 99) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory create() {
        InjectionGraph.LeaderboardViewSubcomponentFactory factory = new InjectionGraph.LeaderboardViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = cursor + 69;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
