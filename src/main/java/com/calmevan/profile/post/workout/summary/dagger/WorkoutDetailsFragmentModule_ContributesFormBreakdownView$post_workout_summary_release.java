/*
 * Declares an abstract binding that returns the FormBreakdownView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FormBreakdownViewSubcomponent.Builder factory);

    public interface FormBreakdownViewSubcomponent extends WebLoginMethodHandlerCompanion<FormBreakdownView> {

        /**
         * Extending accessgetALLcp<FormBreakdownView> is what lets bind accept this Builder.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FormBreakdownView> {
        }
    }
}
