/*
 * Declares the Builder injector and nested Factory for FindFirstClassSurveyFragment; its abstract
 * method maps that Factory onto a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release {

    public interface Builder extends Injector<FindFirstClassSurveyFragment> {

        public interface Factory extends Injector.Factory<FindFirstClassSurveyFragment> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
