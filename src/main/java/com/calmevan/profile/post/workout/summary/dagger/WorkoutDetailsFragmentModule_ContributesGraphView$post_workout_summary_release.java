/*
 * Declares an abstract binding that returns the GraphView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.GraphView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(GraphViewSubcomponent.Builder factory);

    /**
     * Typed to GraphView; its nested Builder is what bind receives.
     */
    public interface GraphViewSubcomponent extends WebLoginMethodHandlerCompanion<GraphView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<GraphView> {
        }
    }
}
