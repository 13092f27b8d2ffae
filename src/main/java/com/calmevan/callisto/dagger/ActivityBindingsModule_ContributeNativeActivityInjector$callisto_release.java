/*
 * Declares an injector subcomponent for MainActivity with a Builder typed to it, and an abstract
 * bindInjector that takes that Builder and returns a wildcard-typed SubcomponentBuilder.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.callisto.MainActivity;

import common.SubcomponentInjector;

public abstract class ActivityBindingsModule_ContributeNativeActivityInjector$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<MainActivity> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<MainActivity> {}

    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(
        Subcomponent.Builder builder
    );
}
