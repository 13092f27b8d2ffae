/*
 * Declares an abstract binding that returns the LeaderboardView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesLeaderboardView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(LeaderboardViewSubcomponent.Builder factory);

    public interface LeaderboardViewSubcomponent extends WebLoginMethodHandlerCompanion<LeaderboardView> {

        /**
         * Extending accessgetALLcp<LeaderboardView> is what lets bind accept and return this
         * Builder.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<LeaderboardView> {
        }
    }
}
