/*
 * Declares an injector subcomponent for ClassLanguageEmptyClasses with a Builder bound to the same
 * type. The abstract bindInjector takes that Builder and returns it as a wildcard-typed
 * SubcomponentBuilder.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.browse.components.digital.classes.ClassLanguageEmptyClasses;

import common.SubcomponentInjector;

public abstract class SharedActivityModule_ContributeClassLanguageEmptyClasses$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<ClassLanguageEmptyClasses> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<ClassLanguageEmptyClasses> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
