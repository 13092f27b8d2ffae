/*
 * Declares an injector for TimelineView with a nested factory, plus an abstract method that
 * accepts that factory and yields it under the general wildcard Injector.Factory type.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.timeline.TimelineView;

import common.Injector;

public abstract class WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release {
    
    abstract Injector.Factory<?> bindFactory(TimelineViewSubcomponent.Factory factory);
    
    public interface TimelineViewSubcomponent extends Injector<TimelineView> {
        interface Factory extends Injector.Factory<TimelineView> {
        }
    }
    
}
