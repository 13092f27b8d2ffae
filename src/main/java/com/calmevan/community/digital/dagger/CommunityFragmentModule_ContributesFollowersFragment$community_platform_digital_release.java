/*
 * Pairs FollowersFragment with a Subcomponent and a nested Builder, each extending the matching
 * WebLoginMethodHandlerCompanion type.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.members.digital.followers.FollowersFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributesFollowersFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FollowersFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FollowersFragment> {
        }
    }

    /**
     * Accepts the FollowersFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?>, leaving out the fragment type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
