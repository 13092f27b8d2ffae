/*
 * Declares an abstract binding that returns the FormScoreView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.formscore.FormScoreView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FormScoreViewSubcomponent.Builder factory);

    /**
     * Typed to FormScoreView; its nested Builder is the value bind receives.
     */
    public interface FormScoreViewSubcomponent extends WebLoginMethodHandlerCompanion<FormScoreView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FormScoreView> {
        }
    }
}
