/*
 * Declares an abstract binding that exposes the FormBreakdownRowView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.row.FormBreakdownRowView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FormBreakdownRowViewSubcomponent.Builder factory);

    /**
     * The subcomponent and its nested Builder both carry FormBreakdownRowView as their type
     * argument.
     */
    public interface FormBreakdownRowViewSubcomponent extends WebLoginMethodHandlerCompanion<FormBreakdownRowView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FormBreakdownRowView> {
        }
    }
}
