package com.calmevan.recommendations;

import o.Binding;

public abstract class RecommendationDigitalModule_ContributeRecommendation$recommendations_release {

    /**
     * The subcomponent's Builder is bound as the Binding.Factory for Recommendation; the abstract
     * method only declares that binding.
     */
    public interface RecommendationSubcomponent extends Binding<Recommendation> {
        interface Builder extends Binding.Factory<Recommendation> {
        }
    }

    abstract Binding.Factory<?> bindRecommendation(RecommendationSubcomponent.Builder builder);
}
