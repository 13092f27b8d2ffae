/*
 * Declares an abstract binding from the MovementDataTimeTracked subcomponent's Builder to the
 * wildcard type WebLoginMethodHandlerCompanion.accessgetALLcp.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataTimeTracked;

import o.WebLoginMethodHandlerCompanion;

public abstract class MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release {
    /**
     * A Builder is itself an accessgetALLcp<MovementDataTimeTracked>, so it fits the wildcard
     * return type unchanged.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementDataTimeTrackedSubcomponent.Builder factory);

    public interface MovementDataTimeTrackedSubcomponent extends WebLoginMethodHandlerCompanion<MovementDataTimeTracked> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementDataTimeTracked> {
        }
    }
}
