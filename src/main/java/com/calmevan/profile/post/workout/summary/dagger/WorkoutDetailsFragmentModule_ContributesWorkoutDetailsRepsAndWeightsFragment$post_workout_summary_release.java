/*
 * Declares an injector for WorkoutDetailsRepsAndWeightsFragment with a nested factory, and an
 * abstract method that takes that specific factory and yields it as a wildcard Injector.Factory,
 * so callers need not know the fragment type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesWorkoutDetailsRepsAndWeightsFragment$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(WorkoutDetailsRepsAndWeightsFragmentSubcomponent.Factory factory);
    
    public interface WorkoutDetailsRepsAndWeightsFragmentSubcomponent extends Injector<WorkoutDetailsRepsAndWeightsFragment> {
        interface Factory extends Injector.Factory<WorkoutDetailsRepsAndWeightsFragment> {
        }
    }
    
}
