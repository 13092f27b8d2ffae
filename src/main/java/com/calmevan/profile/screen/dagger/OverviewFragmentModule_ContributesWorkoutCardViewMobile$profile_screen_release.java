/*
 * Declares an injector subcomponent for WorkoutView, its Builder an Injector.Factory of that view,
 * and an abstract method that takes the Builder and yields Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.recentworkouts.WorkoutView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release {

    public interface Subcomponent extends Injector<WorkoutView> {

        public interface Builder extends Injector.Factory<WorkoutView> {
        }
    }

    abstract Injector.Factory<?> bindWorkoutViewInjectorFactory(Subcomponent.Builder builder);
}
