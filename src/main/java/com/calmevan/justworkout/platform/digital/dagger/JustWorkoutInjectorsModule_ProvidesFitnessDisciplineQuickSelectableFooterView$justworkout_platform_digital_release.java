/*
 * Declares the injection types for FitnessDisciplineQuickSelectFooterView. A subcomponent injects
 * the footer view, and its builder serves as the factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectFooterView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableFooterView$justworkout_platform_digital_release {
    /**
     * The typed builder goes in and comes out as a wildcard factory, so the signature is shared
     * across targets.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<FitnessDisciplineQuickSelectFooterView> {
        public interface Builder
                extends FragmentInjector.Factory<FitnessDisciplineQuickSelectFooterView> {}
    }
}
