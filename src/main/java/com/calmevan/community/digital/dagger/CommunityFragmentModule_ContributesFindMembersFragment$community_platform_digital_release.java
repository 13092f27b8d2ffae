/*
 * Pairs FindMembersFragment with a Subcomponent and a Builder, each extending the matching
 * WebLoginMethodHandlerCompanion type.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.members.digital.find.FindMembersFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributesFindMembersFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<FindMembersFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FindMembersFragment> {
        }
    }

    /**
     * Accepts the FindMembersFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?>, leaving out the fragment type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
