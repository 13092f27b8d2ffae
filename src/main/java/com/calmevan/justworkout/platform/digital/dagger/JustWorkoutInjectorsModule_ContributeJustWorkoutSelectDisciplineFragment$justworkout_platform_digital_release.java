/*
 * Declares the injection types for JustWorkoutSelectDisciplineFragment: a subcomponent that
 * injects it and a builder typed as its factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineFragment$justworkout_platform_digital_release {
    /**
     * The wildcard return type keeps this signature the same for every target type.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<JustWorkoutSelectDisciplineFragment> {
        public interface Builder
                extends FragmentInjector.Factory<JustWorkoutSelectDisciplineFragment> {}
    }
}
