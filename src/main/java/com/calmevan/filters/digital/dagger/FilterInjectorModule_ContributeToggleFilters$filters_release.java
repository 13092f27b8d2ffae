/*
 * Declares a subcomponent injecting ToggleFilters, with its Builder as the Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.togglefilters.ToggleFilters;

import o.Injector;

public abstract class FilterInjectorModule_ContributeToggleFilters$filters_release {

    public interface Subcomponent extends Injector<ToggleFilters> {

        public interface Builder extends Injector.Factory<ToggleFilters> {
        }
    }

    /**
     * Binds the Builder under the wildcard factory type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
