/*
 * Declares an injector subcomponent for WorkoutListFragment, its Builder an Injector.Factory of
 * that fragment, and an abstract method that takes the Builder and yields Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.workouts.WorkoutListFragment;

import common.Injector;

public abstract class ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release {

    public interface Subcomponent extends Injector<WorkoutListFragment> {

        public interface Builder extends Injector.Factory<WorkoutListFragment> {
        }
    }

    abstract Injector.Factory<?> bindWorkoutListFragmentInjectorFactory(Subcomponent.Builder builder);
}
