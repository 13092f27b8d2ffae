/*
 * Pairs ExploreTagsContainerFragment with a nested Subcomponent and Builder that extend
 * StringSerializer types, plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment;

import o.StringSerializer;

public abstract class TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<ExploreTagsContainerFragment> {

        public interface Builder extends StringSerializer.values<ExploreTagsContainerFragment> {
        }
    }

    /**
     * Accepts only this Builder but declares a wildcard StringSerializer.values result, so the
     * container fragment type is hidden from callers.
     */
    abstract StringSerializer.values<?> bindExploreTagsContainerFragment(Subcomponent.Builder builder);
}
