/*
 * Declares the injection types for QuickStartWorkoutBottomSheetFragment. The subcomponent injects
 * the sheet, and its builder is the factory handed out by bind.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release {
    /**
     * Widens the builder to a factory of unknown target type.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<QuickStartWorkoutBottomSheetFragment> {
        public interface Builder
                extends FragmentInjector.Factory<QuickStartWorkoutBottomSheetFragment> {}
    }
}
