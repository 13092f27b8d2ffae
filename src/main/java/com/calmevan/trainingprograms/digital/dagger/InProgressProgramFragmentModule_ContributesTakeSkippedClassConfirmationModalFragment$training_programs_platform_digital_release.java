/*
 * Declares a Subcomponent over TakeSkippedClassConfirmationModalFragment with a nested Builder,
 * plus an abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesTakeSkippedClassConfirmationModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<TakeSkippedClassConfirmationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<TakeSkippedClassConfirmationModalFragment> {
        }
    }

    /**
     * The Builder fixes TakeSkippedClassConfirmationModalFragment as the type argument, and the
     * return type widens it to the wildcard accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
