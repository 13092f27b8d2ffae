/*
 * Builds a new AppComponent.LeaderboardViewSubcomponentFactory for each request from four
 * components of the enclosing WorkoutDetailsFragmentSubcomponentImpl. get() delegates to
 * newFactory() and keeps no copy. Only seed is assigned here, so state stays 0 and the branch
 * outcomes never change between calls.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release;

import javax.inject.Provider;

class LeaderboardViewProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent that provides the app, activity, parent-fragment and workout-details
     * components.
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    LeaderboardViewProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // 0 + 85 puts 85 in seed, and after newFactory() returns, 0 + 67 replaces it with 67.
        int i = state + 85;
        seed = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory factory = newFactory();
        int i3 = state + 67;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release.LeaderboardViewSubcomponent.Factory newFactory() {
        AppComponent.LeaderboardViewSubcomponentFactory factory = new AppComponent.LeaderboardViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // 0 + 37 = 37 is odd, so the ternary yields 26 rather than ' ', and the factory returns
        // directly.
        int i = state + 37;
        seed = i % 128;
        if ((i % 2 == 0 ? ' ' : 26) != ' ') {
            return factory;
        }
        try {
            int i2 = 70 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
