/*
 * Registers CollectionDetailFragment with an injector subcomponent: bindFactory maps the
 * subcomponent's Builder to a wildcard Injector.Builder, so the fragment can be injected through
 * that general builder type.
 */
package com.calmevan.collections.digital.dagger;

import com.calmevan.collections.digital.programs.CollectionDetailFragment;

import shared.Injector;

public abstract class CollectionsInjectorsModule_ContributeProgramDetailFragment$collections_platform_digital_release {
    abstract Injector.Builder<?> bindFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends Injector<CollectionDetailFragment> {
        interface Builder extends Injector.Builder<CollectionDetailFragment> {
        }
    }
}
