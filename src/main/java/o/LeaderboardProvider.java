/*
 * get() calls createSpan(), which builds a new AppComponent.LeaderboardViewFactory from four
 * values read through static accessors of the outer subcomponent. Both methods write counterA from
 * counterC plus a constant, mod 128. counterC is read but not written in this class.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the leaderboard view subcomponent factory of the workout details subcomponent. */
class LeaderboardProvider implements Provider<WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    private static int counterA = 1;
    /**
     * Stays 0, so get() always computes 123 and createSpan() always computes 37. As a result
     * counterA ends every get() at 37.
     */
    private static int counterC = 0;

    LeaderboardProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterC + 123;
        counterA = i2 % 128;
        // 123 is odd, so get() returns createSpan()'s factory here.
        if (!(i2 % 2 == 0)) {
            return createSpan();
        }
        createSpan();
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory createSpan() {
        int i = 2 % 2;
        AppComponent.LeaderboardViewFactory factory = new AppComponent.LeaderboardViewFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterC + 37;
        counterA = i2 % 128;
        // 37 is odd, so this block is skipped and the factory is returned.
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
        return factory;
    }
}
