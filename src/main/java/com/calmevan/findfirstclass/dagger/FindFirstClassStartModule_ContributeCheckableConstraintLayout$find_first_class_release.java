/*
 * Defines the injector Builder and Factory for SelectableConstraintLayout, with an abstract method
 * returning the Factory as a wildcard Injector.Factory.
 */
package com.calmevan.findfirstclass.dagger;

import com.calmevan.findfirstclass.SelectableConstraintLayout;

import app.Injector;

public abstract class FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release {

    public interface Builder extends Injector<SelectableConstraintLayout> {

        public interface Factory extends Injector.Factory<SelectableConstraintLayout> {
        }
    }

    abstract Injector.Factory<?> bindAndroidInjectorFactory(Builder.Factory factory);
}
