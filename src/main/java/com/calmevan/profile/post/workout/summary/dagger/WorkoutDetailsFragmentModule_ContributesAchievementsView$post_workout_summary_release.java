/*
 * Declares an abstract binding that exposes the AchievementsView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.achievements.AchievementsView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(AchievementsViewSubcomponent.Builder factory);

    public interface AchievementsViewSubcomponent extends WebLoginMethodHandlerCompanion<AchievementsView> {

        /**
         * Extending accessgetALLcp<AchievementsView> lets this Builder serve as the value bind
         * returns.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<AchievementsView> {
        }
    }
}
