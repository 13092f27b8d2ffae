/*
 * Declares an abstract binding that returns the MovementDetail subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail;

import o.WebLoginMethodHandlerCompanion;

public abstract class MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementDetailSubcomponent.Builder factory);

    public interface MovementDetailSubcomponent extends WebLoginMethodHandlerCompanion<MovementDetail> {

        /**
         * Extending accessgetALLcp<MovementDetail> is what lets bind accept this Builder and
         * return it.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementDetail> {
        }
    }
}
