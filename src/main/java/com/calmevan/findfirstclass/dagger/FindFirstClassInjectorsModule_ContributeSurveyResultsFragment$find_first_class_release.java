/*
 * Declares the injector Builder and Factory for SurveyResultsFragment, bound through an abstract
 * method to the wildcard Injector.Factory type.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.results.SurveyResultsFragment;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release {

    public interface Builder extends Injector<SurveyResultsFragment> {

        public interface Factory extends Injector.Factory<SurveyResultsFragment> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
