/*
 * Declares a Subcomponent over BrowseProgramsFragment with a nested Builder, plus an abstract
 * method that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ProgramsLandingFragmentModule_ContributeBrowseProgramsFragment$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<BrowseProgramsFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<BrowseProgramsFragment> {
        }
    }

    /**
     * The Builder fixes BrowseProgramsFragment as the type argument, and the return type widens it
     * to accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
