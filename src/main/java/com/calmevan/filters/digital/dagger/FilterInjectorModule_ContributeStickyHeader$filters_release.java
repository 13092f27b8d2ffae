/*
 * Declares a subcomponent injecting StickyHeader, with a Builder that is its Injector.Factory.
 */
package com.calmevan.filters.digital.dagger;

import com.calmevan.filters.digital.stickyheader.StickyHeader;

import o.Injector;

public abstract class FilterInjectorModule_ContributeStickyHeader$filters_release {

    public interface Subcomponent extends Injector<StickyHeader> {

        public interface Builder extends Injector.Factory<StickyHeader> {
        }
    }

    /**
     * Binds the Builder as a wildcard Injector.Factory.
     */
    abstract Injector.Factory<?> bindSubcomponentBuilder(Subcomponent.Builder builder);
}
