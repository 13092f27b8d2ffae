/*
 * Declares a subcomponent injecting CollectionFilterOption, whose Builder extends Injector.Factory
 * for the same type.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterOption;

import o.Injector;

public abstract class FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release {

    public interface Subcomponent extends Injector<CollectionFilterOption> {

        public interface Builder extends Injector.Factory<CollectionFilterOption> {
        }
    }

    /**
     * Maps the Builder to the wildcard factory type Injector.Factory<?>.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
