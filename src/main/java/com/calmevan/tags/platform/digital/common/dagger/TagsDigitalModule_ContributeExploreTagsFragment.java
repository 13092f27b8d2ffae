/*
 * Nests a Subcomponent interface injecting ExploreTagsFragment and a Builder that is its typed
 * ComponentInjector.Factory. The abstract bind takes that Builder and yields a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeExploreTagsFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<ExploreTagsFragment> {

        public interface Builder extends ComponentInjector.Factory<ExploreTagsFragment> {
        }
    }
}
