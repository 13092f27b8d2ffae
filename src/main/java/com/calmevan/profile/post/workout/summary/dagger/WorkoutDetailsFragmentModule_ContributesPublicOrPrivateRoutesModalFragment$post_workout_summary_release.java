/*
 * Declares an injector for PublicOrPrivateRoutesModalFragment with a nested factory, plus an
 * abstract method that accepts that specific factory and yields it as a wildcard Injector.Factory,
 * hiding the fragment type from callers.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(PublicOrPrivateRoutesModalFragmentSubcomponent.Factory factory);
    
    public interface PublicOrPrivateRoutesModalFragmentSubcomponent extends Injector<PublicOrPrivateRoutesModalFragment> {
        interface Factory extends Injector.Factory<PublicOrPrivateRoutesModalFragment> {
        }
    }
    
}
