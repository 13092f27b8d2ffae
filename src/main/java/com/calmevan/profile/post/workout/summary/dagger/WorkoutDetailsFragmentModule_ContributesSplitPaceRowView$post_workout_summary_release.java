/*
 * Declares an injector for SplitPaceRowView with a nested factory, plus an abstract method that
 * accepts that factory and yields it as a wildcard Injector.Factory for the general type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.graph.splitpace.row.SplitPaceRowView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(SplitPaceRowViewSubcomponent.Factory factory);
    
    public interface SplitPaceRowViewSubcomponent extends Injector<SplitPaceRowView> {
        interface Factory extends Injector.Factory<SplitPaceRowView> {
        }
    }
    
}
