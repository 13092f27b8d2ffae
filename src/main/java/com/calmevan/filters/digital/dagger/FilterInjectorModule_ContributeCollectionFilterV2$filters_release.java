/*
 * Declares an Injector subcomponent for CollectionFilter, with a Builder that acts as its
 * Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.CollectionFilter;

import o.Injector;

public abstract class FilterInjectorModule_ContributeCollectionFilterV2$filters_release {

    public interface Subcomponent extends Injector<CollectionFilter> {

        public interface Builder extends Injector.Factory<CollectionFilter> {
        }
    }

    /**
     * Exposes the Builder as an Injector.Factory of any target.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
