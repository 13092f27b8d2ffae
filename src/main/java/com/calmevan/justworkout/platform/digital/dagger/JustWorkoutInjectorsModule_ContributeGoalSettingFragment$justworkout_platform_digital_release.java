/*
 * Declares the injection types for GoalSettingFragment: a subcomponent that injects it and a
 * builder that serves as its factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.goals.GoalSettingFragment;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ContributeGoalSettingFragment$justworkout_platform_digital_release {
    /**
     * Takes the typed builder and returns it as a wildcard factory.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<GoalSettingFragment> {
        public interface Builder
                extends FragmentInjector.Factory<GoalSettingFragment> {}
    }
}
