/*
 * Declares the injector types for ClassesDailyRecommendationsBannerItem: a Builder injector, its
 * nested Factory, and an abstract method exposing that Factory under the wildcard Injector.Factory
 * type.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.recommendationbanners.ClassesDailyRecommendationsBannerItem;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeClassesDailyRecommendationsBannerItem$find_first_class_release {

    public interface Builder extends Injector<ClassesDailyRecommendationsBannerItem> {

        public interface Factory extends Injector.Factory<ClassesDailyRecommendationsBannerItem> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
