/*
 * Declares a Subcomponent over InProgressProgramOverflowMenuPopup with a nested Builder, plus an
 * abstract method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesInProgressProgramMenuPopup$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InProgressProgramOverflowMenuPopup> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InProgressProgramOverflowMenuPopup> {
        }
    }

    /**
     * The Builder fixes InProgressProgramOverflowMenuPopup as the type argument, and the return
     * type widens it to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
