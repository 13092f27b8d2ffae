/*
 * Declares an injector subcomponent for WorkoutCountsCardView, whose Builder extends
 * Injector.Factory of that view, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.workoutcounts.WorkoutCountsCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release {

    public interface Subcomponent extends Injector<WorkoutCountsCardView> {

        public interface Builder extends Injector.Factory<WorkoutCountsCardView> {
        }
    }

    abstract Injector.Factory<?> bindWorkoutCountsCardViewInjectorFactory(Subcomponent.Builder builder);
}
