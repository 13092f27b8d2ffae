/*
 * Declares a Recommendation injector subcomponent whose Builder is already a
 * ComponentInjector.Factory<Recommendation>, so the abstract binding method only widens that
 * builder to a wildcard factory.
 */
package com.calmevan.recommendations;

import shared.ComponentInjector;

public abstract class RecommendationDigitalModuleContributeRecommendation {

    public interface RecommendationSubcomponent extends ComponentInjector<Recommendation> {

        public interface Builder extends ComponentInjector.Factory<Recommendation> {
        }
    }

    abstract ComponentInjector.Factory<?> bindRecommendation(RecommendationSubcomponent.Builder builder);
}
