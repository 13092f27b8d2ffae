/*
 * Declares a Subcomponent over AvailableProgramCard with a nested Builder, plus an abstract method
 * that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard;

import o.WebLoginMethodHandlerCompanion;

public abstract class BrowseProgramsFragmentModule_ContributesAvailableProgramCard$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<AvailableProgramCard> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<AvailableProgramCard> {
        }
    }

    /**
     * The Builder fixes AvailableProgramCard as the type argument, and the return type widens it
     * to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
