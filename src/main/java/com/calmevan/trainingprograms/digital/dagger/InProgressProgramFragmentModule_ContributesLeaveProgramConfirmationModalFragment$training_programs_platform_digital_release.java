/*
 * Declares a Subcomponent over LeaveProgramConfirmationModalFragment with a nested Builder, plus
 * an abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesLeaveProgramConfirmationModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<LeaveProgramConfirmationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<LeaveProgramConfirmationModalFragment> {
        }
    }

    /**
     * The Builder fixes LeaveProgramConfirmationModalFragment as the type argument, and the return
     * type widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
