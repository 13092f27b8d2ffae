/*
 * Declares an abstract binding from the MovementDataRepTracked subcomponent's Builder to the
 * wildcard type WebLoginMethodHandlerCompanion.accessgetALLcp.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked;

import o.WebLoginMethodHandlerCompanion;

public abstract class MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementDataRepTrackedSubcomponent.Builder factory);

    /**
     * The subcomponent is fixed to MovementDataRepTracked, and its nested Builder carries the same
     * type argument to accessgetALLcp.
     */
    public interface MovementDataRepTrackedSubcomponent extends WebLoginMethodHandlerCompanion<MovementDataRepTracked> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementDataRepTracked> {
        }
    }
}
