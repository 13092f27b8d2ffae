/*
 * Declares an injector subcomponent and matching Builder for ClassLanguageFilterView. The abstract
 * bindInjector accepts the Builder and returns a SubcomponentBuilder<?> with the target type left
 * open.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.filters.digital.ClassLanguageFilterView;

import common.SubcomponentInjector;

public abstract class SharedActivityModule_ContributeClassLanguageFilterView$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<ClassLanguageFilterView> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<ClassLanguageFilterView> {}
    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(Subcomponent.Builder builder);
}
