/*
 * Declares an abstract binding that exposes the HeartRateGraphView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.heartrate.HeartRateGraphView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(HeartRateGraphViewSubcomponent.Builder factory);

    /**
     * The subcomponent and its nested Builder both carry HeartRateGraphView as their type
     * argument.
     */
    public interface HeartRateGraphViewSubcomponent extends WebLoginMethodHandlerCompanion<HeartRateGraphView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<HeartRateGraphView> {
        }
    }
}
