/*
 * Declares the injection types for JustWorkoutDisciplineBottomSheetFragment. The subcomponent
 * injects that fragment, and its builder doubles as the factory that bind exposes.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ContributeJustWorkoutSelectDisciplineBottomSheetFragment$justworkout_platform_digital_release {
    /**
     * The builder already is a factory, so it can be returned as one.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<JustWorkoutDisciplineBottomSheetFragment> {
        public interface Builder
                extends FragmentInjector.Factory<JustWorkoutDisciplineBottomSheetFragment> {}
    }
}
