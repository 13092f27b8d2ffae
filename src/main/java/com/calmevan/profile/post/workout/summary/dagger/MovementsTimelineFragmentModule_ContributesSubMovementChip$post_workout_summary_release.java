/*
 * Declares an abstract binding that returns the SubMovementChip subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip;

import o.WebLoginMethodHandlerCompanion;

public abstract class MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(SubMovementChipSubcomponent.Builder factory);

    /**
     * Typed to SubMovementChip; its nested Builder is the value bind receives.
     */
    public interface SubMovementChipSubcomponent extends WebLoginMethodHandlerCompanion<SubMovementChip> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<SubMovementChip> {
        }
    }
}
