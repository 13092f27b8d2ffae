/*
 * Declares the injection types for FitnessDisciplineSelectableItemView: a subcomponent that
 * injects it and a builder serving as its factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesFitnessDisciplineSelectableItemView$justworkout_platform_digital_release {
    /**
     * Returns the given builder as a factory whose target type is a wildcard, like the other bind
     * methods.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<FitnessDisciplineSelectableItemView> {
        public interface Builder
                extends FragmentInjector.Factory<FitnessDisciplineSelectableItemView> {}
    }
}
