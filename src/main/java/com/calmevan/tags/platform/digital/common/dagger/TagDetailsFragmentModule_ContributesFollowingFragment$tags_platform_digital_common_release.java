/*
 * Pairs FollowingFragment with a nested Subcomponent and Builder that extend StringSerializer
 * types, plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.members.digital.following.FollowingFragment;

import o.StringSerializer;

public abstract class TagDetailsFragmentModule_ContributesFollowingFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<FollowingFragment> {

        public interface Builder extends StringSerializer.values<FollowingFragment> {
        }
    }

    /**
     * Accepts only this Builder but declares a wildcard result, so the fragment type is not
     * visible to callers.
     */
    abstract StringSerializer.values<?> bindFollowingFragment(Subcomponent.Builder builder);
}
