/*
 * Declares the Builder injector and its Factory for FindFirstClassExitModalFragment; the abstract
 * binding method exposes that Factory as a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment;

import app.Injector;

public abstract class FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release {

    public interface Builder extends Injector<FindFirstClassExitModalFragment> {

        public interface Factory extends Injector.Factory<FindFirstClassExitModalFragment> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
