/*
 * Declares an Injector subcomponent for CollectionFilterLength, whose Builder is the
 * Injector.Factory for that type.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterLength;

import o.Injector;

public abstract class FilterInjectorModule_ContributeCollectionFilterLength$filters_release {

    public interface Subcomponent extends Injector<CollectionFilterLength> {

        public interface Builder extends Injector.Factory<CollectionFilterLength> {
        }
    }

    /**
     * Publishes the Builder through the wildcard Injector.Factory<?> type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
