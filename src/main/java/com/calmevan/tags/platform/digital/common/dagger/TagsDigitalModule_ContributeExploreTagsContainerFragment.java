/*
 * Declares a Subcomponent interface that is a ComponentInjector for ExploreTagsContainerFragment,
 * plus a nested Builder extending ComponentInjector.Factory for it. The abstract bind accepts that
 * Builder and returns a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeExploreTagsContainerFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<ExploreTagsContainerFragment> {

        public interface Builder extends ComponentInjector.Factory<ExploreTagsContainerFragment> {
        }
    }
}
