/*
 * Declares a subcomponent whose Injector targets CollectionFilterInstructor, with a nested Builder
 * that serves as its Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterInstructor;

import o.Injector;

public abstract class FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release {

    public interface Subcomponent extends Injector<CollectionFilterInstructor> {

        public interface Builder extends Injector.Factory<CollectionFilterInstructor> {
        }
    }

    /**
     * Binds the Builder as a factory of unspecified target type.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
