/*
 * Declares the injection types for FitnessDisciplineQuickSelectHeaderView. It uses the fragment
 * injector interfaces even though the target is a view.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectHeaderView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release {
    /**
     * The builder passed in is returned as a factory with its target type erased to a wildcard.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<FitnessDisciplineQuickSelectHeaderView> {
        public interface Builder
                extends FragmentInjector.Factory<FitnessDisciplineQuickSelectHeaderView> {}
    }
}
