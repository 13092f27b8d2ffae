/*
 * Declares a Subcomponent over ProgramLockedModalFragment with a nested Builder, plus an abstract
 * method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesProgramLockedModalFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ProgramLockedModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ProgramLockedModalFragment> {
        }
    }

    /**
     * The Builder fixes ProgramLockedModalFragment as the type argument, and the return type
     * widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
