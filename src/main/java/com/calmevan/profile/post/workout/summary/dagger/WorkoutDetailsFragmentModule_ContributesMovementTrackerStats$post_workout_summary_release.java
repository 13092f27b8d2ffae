/*
 * Declares an abstract binding that exposes the MovementTrackerStats subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesMovementTrackerStats$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementTrackerStatsSubcomponent.Builder factory);

    /**
     * The subcomponent and its nested Builder both carry MovementTrackerStats as their type
     * argument.
     */
    public interface MovementTrackerStatsSubcomponent extends WebLoginMethodHandlerCompanion<MovementTrackerStats> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementTrackerStats> {
        }
    }
}
