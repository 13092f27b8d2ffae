/*
 * Declares an injector for WorkoutMapView with a nested factory, plus an abstract method that
 * accepts that factory and yields it under the general wildcard Injector.Factory type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.map.WorkoutMapView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(WorkoutMapViewSubcomponent.Factory factory);
    
    public interface WorkoutMapViewSubcomponent extends Injector<WorkoutMapView> {
        interface Factory extends Injector.Factory<WorkoutMapView> {
        }
    }
    
}
