/*
 * Defines the Builder injector and nested Factory for WorkoutsDailyRecommendationsBannerItem; the
 * abstract binding method exposes the concrete Factory as a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsDailyRecommendationsBannerItem;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeWorkoutsDailyRecommendationsBannerItem$find_first_class_release {

    public interface Builder extends Injector<WorkoutsDailyRecommendationsBannerItem> {

        public interface Factory extends Injector.Factory<WorkoutsDailyRecommendationsBannerItem> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
