/*
 * Declares the Builder injector and its Factory for WorkoutsSetPreferencesBannerItem, plus an
 * abstract method binding that Factory to the wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsSetPreferencesBannerItem;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release {

    public interface Builder extends Injector<WorkoutsSetPreferencesBannerItem> {

        public interface Factory extends Injector.Factory<WorkoutsSetPreferencesBannerItem> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
