/*
 * Defines the Builder injector and nested Factory for ClassesSetPreferencesBannerItem, with an
 * abstract binding that returns the Factory typed as a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.recommendationbanners.ClassesSetPreferencesBannerItem;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release {

    public interface Builder extends Injector<ClassesSetPreferencesBannerItem> {

        public interface Factory extends Injector.Factory<ClassesSetPreferencesBannerItem> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
