/*
 * Declares a Subcomponent over InProgressCarousel with a nested Builder, plus an abstract method
 * that accepts that Builder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel;

import o.WebLoginMethodHandlerCompanion;

public abstract class BrowseProgramsFragmentModule_ContributesInProgressCarousel$training_programs_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<InProgressCarousel> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<InProgressCarousel> {
        }
    }

    /**
     * The Builder fixes InProgressCarousel as the type argument, and the return type widens it to
     * accessgetALLcp<?>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindInjectorFactory(Subcomponent.Builder builder);
}
