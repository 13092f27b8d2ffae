/*
 * Declares an injector for WorkoutStatsView with a nested factory, plus an abstract method that
 * accepts that factory and yields it as a wildcard Injector.Factory for the general type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesWorkoutStatsView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(WorkoutStatsViewSubcomponent.Factory factory);
    
    public interface WorkoutStatsViewSubcomponent extends Injector<WorkoutStatsView> {
        interface Factory extends Injector.Factory<WorkoutStatsView> {
        }
    }
    
}
