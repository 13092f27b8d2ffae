/*
 * Declares a Subcomponent over InProgressProgramCard with a nested Builder, plus an abstract
 * method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress.InProgressProgramCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class BrowseProgramsFragmentModule_ContributesInProgressProgramCard$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InProgressProgramCard> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InProgressProgramCard> {
        }
    }

    /**
     * The Builder fixes InProgressProgramCard as the type argument, and the return type widens it
     * to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
