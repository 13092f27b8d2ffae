/*
 * Declares a Subcomponent over SkipClassConfirmationModalFragment with a nested Builder, plus an
 * abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesSkipClassConfirmationModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<SkipClassConfirmationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<SkipClassConfirmationModalFragment> {
        }
    }

    /**
     * The Builder fixes SkipClassConfirmationModalFragment as the type argument, and the return
     * type widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
