/*
 * Registers CollectionHero with an injector subcomponent, and bindFactory exposes that
 * subcomponent's Builder as a wildcard Injector.Builder for code that builds injectors by type.
 */
package com.calmevan.collections.digital.dagger;

import com.calmevan.collections.digital.collections.CollectionHero;

import shared.Injector;

public abstract class CollectionsInjectorsModule_ContributesCollectionHeroView$collections_platform_digital_release {
    abstract Injector.Builder<?> bindFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends Injector<CollectionHero> {
        interface Builder extends Injector.Builder<CollectionHero> {
        }
    }
}
