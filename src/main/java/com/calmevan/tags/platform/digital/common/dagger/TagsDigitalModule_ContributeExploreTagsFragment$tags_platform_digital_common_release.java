/*
 * Pairs ExploreTagsFragment with a nested Subcomponent and Builder that extend StringSerializer
 * types, plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment;

import o.StringSerializer;

public abstract class TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<ExploreTagsFragment> {

        public interface Builder extends StringSerializer.values<ExploreTagsFragment> {
        }
    }

    /**
     * Accepts only this Builder but declares a wildcard result, so the fragment type is not
     * visible to callers.
     */
    abstract StringSerializer.values<?> bindExploreTagsFragment(Subcomponent.Builder builder);
}
