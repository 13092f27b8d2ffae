/*
 * Defines the injector Builder and Factory for FindFirstClassStartModalFragment, plus an abstract
 * method that binds the concrete Factory to the wildcard Injector.Factory type.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release {

    public interface Builder extends Injector<FindFirstClassStartModalFragment> {

        public interface Factory extends Injector.Factory<FindFirstClassStartModalFragment> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
