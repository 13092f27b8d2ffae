/*
 * Declares an abstract binding that exposes the WeightCategoryChip subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip;

import o.WebLoginMethodHandlerCompanion;

public abstract class MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(WeightCategoryChipSubcomponent.Builder factory);

    public interface WeightCategoryChipSubcomponent extends WebLoginMethodHandlerCompanion<WeightCategoryChip> {

        /**
         * Builder extends accessgetALLcp<WeightCategoryChip>, so it already matches the return
         * type of bind.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<WeightCategoryChip> {
        }
    }
}
