/*
 * Declares a subcomponent whose Injector targets CollectionFilterDifficulty, along with a Builder
 * that is the matching Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterDifficulty;

import o.Injector;

public abstract class FilterInjectorModule_ContributeCollectionFilterDifficulty$filters_release {

    public interface Subcomponent extends Injector<CollectionFilterDifficulty> {

        public interface Builder extends Injector.Factory<CollectionFilterDifficulty> {
        }
    }

    /**
     * Exposes that Builder under the wildcard Injector.Factory<?> type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
