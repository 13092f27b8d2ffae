/*
 * Declares an injector for OutputGraphView with a nested factory, plus an abstract method that
 * takes that factory and yields it as a wildcard Injector.Factory, so callers see only the general
 * type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(OutputGraphViewSubcomponent.Factory factory);
    
    public interface OutputGraphViewSubcomponent extends Injector<OutputGraphView> {
        interface Factory extends Injector.Factory<OutputGraphView> {
        }
    }
    
}
