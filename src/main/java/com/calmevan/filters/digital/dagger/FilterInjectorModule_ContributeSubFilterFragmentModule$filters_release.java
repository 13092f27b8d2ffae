/*
 * Declares an Injector subcomponent for SubFilterFragment, whose Builder extends Injector.Factory
 * for it.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.subscreen.SubFilterFragment;

import o.Injector;

public abstract class FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release {

    public interface Subcomponent extends Injector<SubFilterFragment> {

        public interface Builder extends Injector.Factory<SubFilterFragment> {
        }
    }

    /**
     * Exposes the Builder through the Injector.Factory<?> type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
