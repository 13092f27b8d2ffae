/*
 * Declares an injector for PaceGraphView with a nested factory, and an abstract method that takes
 * that factory and yields it under the wildcard Injector.Factory type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(PaceGraphViewSubcomponent.Factory factory);
    
    public interface PaceGraphViewSubcomponent extends Injector<PaceGraphView> {
        interface Factory extends Injector.Factory<PaceGraphView> {
        }
    }
    
}
