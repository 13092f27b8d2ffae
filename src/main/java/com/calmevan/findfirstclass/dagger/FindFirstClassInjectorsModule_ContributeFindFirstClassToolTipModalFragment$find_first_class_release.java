/*
 * Defines the Builder injector and its Factory for FindFirstClassToolTipModalFragment, and an
 * abstract method that returns that Factory typed as a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release {

    public interface Builder extends Injector<FindFirstClassToolTipModalFragment> {

        public interface Factory extends Injector.Factory<FindFirstClassToolTipModalFragment> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
