/*
 * Declares an abstract binding that exposes the FormBreakdownAverageLineView subcomponent's
 * Builder as a WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownAverageLineView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release {
    /**
     * The parameter already fits the return type, because Builder extends
     * accessgetALLcp<FormBreakdownAverageLineView>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FormBreakdownAverageLineViewSubcomponent.Builder factory);

    public interface FormBreakdownAverageLineViewSubcomponent extends WebLoginMethodHandlerCompanion<FormBreakdownAverageLineView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FormBreakdownAverageLineView> {
        }
    }
}
