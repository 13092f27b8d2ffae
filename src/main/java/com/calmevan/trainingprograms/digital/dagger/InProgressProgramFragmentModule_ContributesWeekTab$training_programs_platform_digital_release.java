/*
 * Declares a Subcomponent over WeekTab with a nested Builder, plus an abstract method that accepts
 * that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab;

import o.WebLoginMethodHandlerCompanion;

public abstract class InProgressProgramFragmentModule_ContributesWeekTab$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<WeekTab> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<WeekTab> {
        }
    }

    /**
     * The Builder fixes WeekTab as the type argument, and the return type widens it to
     * accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
