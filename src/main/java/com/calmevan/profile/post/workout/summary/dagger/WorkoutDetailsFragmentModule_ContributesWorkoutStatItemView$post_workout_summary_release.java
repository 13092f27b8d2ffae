/*
 * Declares an injector for WorkoutStatItemView with a nested factory, and an abstract method that
 * takes that factory and yields it as a wildcard Injector.Factory, so callers see only the general
 * type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.stats.WorkoutStatItemView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(WorkoutStatItemViewSubcomponent.Factory factory);
    
    public interface WorkoutStatItemViewSubcomponent extends Injector<WorkoutStatItemView> {
        interface Factory extends Injector.Factory<WorkoutStatItemView> {
        }
    }
    
}
