/*
 * Declares an Injector subcomponent for FilterToggleWithSwitch, whose Builder is the factory for
 * that type.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.FilterToggleWithSwitch;

import o.Injector;

public abstract class FilterInjectorModule_ContributeFilterToggleWithSwitch$filters_release {

    public interface Subcomponent extends Injector<FilterToggleWithSwitch> {

        public interface Builder extends Injector.Factory<FilterToggleWithSwitch> {
        }
    }

    /**
     * Makes the Builder available as an Injector.Factory of unspecified type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
