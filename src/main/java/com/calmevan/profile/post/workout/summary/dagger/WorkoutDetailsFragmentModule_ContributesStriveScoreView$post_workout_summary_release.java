/*
 * Declares an injector for StriveScoreView with a nested factory, and an abstract method that
 * takes that factory and yields it as a wildcard Injector.Factory for the general type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.strivescore.StriveScoreView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(StriveScoreViewSubcomponent.Factory factory);
    
    public interface StriveScoreViewSubcomponent extends Injector<StriveScoreView> {
        interface Factory extends Injector.Factory<StriveScoreView> {
        }
    }
    
}
