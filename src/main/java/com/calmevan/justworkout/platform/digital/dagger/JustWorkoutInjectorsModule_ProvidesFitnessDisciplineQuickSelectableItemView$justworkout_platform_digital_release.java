/*
 * Declares the injection types for FitnessDisciplineQuickSelectItemView: a subcomponent that
 * injects it and a builder acting as its factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectItemView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableItemView$justworkout_platform_digital_release {
    /**
     * Accepts the builder and exposes it through the wildcard factory type, matching the sibling
     * declarations.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<FitnessDisciplineQuickSelectItemView> {
        public interface Builder
                extends FragmentInjector.Factory<FitnessDisciplineQuickSelectItemView> {}
    }
}
