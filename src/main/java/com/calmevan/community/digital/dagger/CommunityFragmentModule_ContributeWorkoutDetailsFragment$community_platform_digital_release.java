/*
 * Declares a Subcomponent typed on WorkoutDetailsFragment and a nested Builder, layered on
 * WebLoginMethodHandlerCompanion and its accessgetALLcp type.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributeWorkoutDetailsFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<WorkoutDetailsFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<WorkoutDetailsFragment> {
        }
    }

    /**
     * Accepts the WorkoutDetailsFragment Builder and declares its result as accessgetALLcp<?>, so
     * the fragment type is not part of the result.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
