package com.calmevan.recommendations;

import dagger.android.AndroidInjector;

/**
 * Declares a Dagger Android subcomponent for Recommendation whose nested Builder is an
 * AndroidInjector.Factory. It also has an abstract method exposing that Builder as a generic
 * injector factory.
 */
public abstract class RecommendationDigitalModule_ContributeRecommendation$recommendations_release {

    public interface RecommendationSubcomponent extends AndroidInjector<Recommendation> {
        interface Builder extends AndroidInjector.Factory<Recommendation> {
        }
    }

    abstract AndroidInjector.Factory<?> bindRecommendation(RecommendationSubcomponent.Builder builder);
}
