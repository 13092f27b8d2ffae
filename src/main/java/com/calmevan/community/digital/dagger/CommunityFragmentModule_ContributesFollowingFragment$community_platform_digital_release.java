/*
 * Pairs FollowingFragment with a Subcomponent and a nested Builder, each extending the matching
 * WebLoginMethodHandlerCompanion type.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.members.digital.following.FollowingFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributesFollowingFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FollowingFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FollowingFragment> {
        }
    }

    /**
     * Accepts the FollowingFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?>, leaving out the fragment type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
