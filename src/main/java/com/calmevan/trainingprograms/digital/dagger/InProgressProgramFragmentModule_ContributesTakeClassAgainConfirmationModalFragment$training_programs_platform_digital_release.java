/*
 * Declares a Subcomponent over TakeClassAgainConfirmationModalFragment with a nested Builder, plus
 * an abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesTakeClassAgainConfirmationModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<TakeClassAgainConfirmationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<TakeClassAgainConfirmationModalFragment> {
        }
    }

    /**
     * The Builder fixes TakeClassAgainConfirmationModalFragment as the type argument, and the
     * return type widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
