/*
 * Declares a subcomponent injecting FilterToggle, with its Builder as the Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.togglefilters.FilterToggle;

import o.Injector;

public abstract class FilterInjectorModule_ContributeFilterToggle$filters_release {

    public interface Subcomponent extends Injector<FilterToggle> {

        public interface Builder extends Injector.Factory<FilterToggle> {
        }
    }

    /**
     * Binds the Builder under the wildcard Injector.Factory<?> type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
