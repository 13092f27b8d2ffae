/*
 * Declares an abstract binding that exposes the MovementsTimelineFragment subcomponent's Builder
 * as a WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementsTimelineFragmentSubcomponent.Builder factory);

    /**
     * The subcomponent and its nested Builder both carry MovementsTimelineFragment as their type
     * argument, which ties the builder to that fragment type.
     */
    public interface MovementsTimelineFragmentSubcomponent extends WebLoginMethodHandlerCompanion<MovementsTimelineFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementsTimelineFragment> {
        }
    }
}
