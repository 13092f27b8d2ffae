/*
 * Declares the injection types for FitnessDisciplineQuickSelectMoreItemView. The subcomponent
 * injects that view, and its builder is the factory bind returns.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectableMoreItemView$justworkout_platform_digital_release {
    /**
     * The builder's target type is dropped to a wildcard, so this signature matches every other
     * bind here.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<FitnessDisciplineQuickSelectMoreItemView> {
        public interface Builder
                extends FragmentInjector.Factory<FitnessDisciplineQuickSelectMoreItemView> {}
    }
}
