/*
 * Declares a Subcomponent over CompletedProgramCard with a nested Builder, plus an abstract method
 * that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<CompletedProgramCard> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<CompletedProgramCard> {
        }
    }

    /**
     * The Builder fixes CompletedProgramCard as the type argument, and the return type widens it
     * to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
