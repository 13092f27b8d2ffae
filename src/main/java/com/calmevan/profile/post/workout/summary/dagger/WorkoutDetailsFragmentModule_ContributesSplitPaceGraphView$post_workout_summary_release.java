/*
 * Declares an injector for SplitPaceGraphView with a nested factory, and an abstract method that
 * takes that factory and yields a wildcard Injector.Factory, so callers see only the general type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceGraphView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesSplitPaceGraphView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(SplitPaceGraphViewSubcomponent.Factory factory);
    
    public interface SplitPaceGraphViewSubcomponent extends Injector<SplitPaceGraphView> {
        interface Factory extends Injector.Factory<SplitPaceGraphView> {
        }
    }
    
}
