/*
 * Declares an abstract binding that returns the BodyActivity subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.bodyactivity.BodyActivity;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(BodyActivitySubcomponent.Builder factory);

    /**
     * Typed to BodyActivity; its nested Builder is what bind receives.
     */
    public interface BodyActivitySubcomponent extends WebLoginMethodHandlerCompanion<BodyActivity> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<BodyActivity> {
        }
    }
}
