/*
 * Declares a Subcomponent over JoinedProgramDetailsModalFragment with a nested Builder, plus an
 * abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesJoinedProgramDetailsModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<JoinedProgramDetailsModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<JoinedProgramDetailsModalFragment> {
        }
    }

    /**
     * The Builder fixes JoinedProgramDetailsModalFragment as the type argument, and the return
     * type widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
