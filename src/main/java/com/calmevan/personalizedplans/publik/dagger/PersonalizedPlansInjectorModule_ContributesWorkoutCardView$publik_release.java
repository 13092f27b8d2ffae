/*
 * Abstract holder that ties RecommendationCardView to a builder type and declares no fields or
 * constructor.
 */
package com.calmevan.personalizedplans.publik.dagger;

import com.calmevan.personalizedplans.publik.ui.RecommendationCardView;

import o.WebLoginMethodHandlerCompanion;

public abstract class PersonalizedPlansInjectorModule_ContributesWorkoutCardView$publik_release {
    /**
     * Builder extends accessgetALLcp<RecommendationCardView>, so the argument itself matches the
     * wildcard return type; the method has no body.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<RecommendationCardView> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<RecommendationCardView> {
        }
    }
}
