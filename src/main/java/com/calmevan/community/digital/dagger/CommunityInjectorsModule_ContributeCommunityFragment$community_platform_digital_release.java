/*
 * Gives CommunityFragment a Subcomponent and Builder typed on it, extending
 * WebLoginMethodHandlerCompanion and accessgetALLcp respectively.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.community.digital.CommunityFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityInjectorsModule_ContributeCommunityFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<CommunityFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<CommunityFragment> {
        }
    }

    /**
     * Accepts the CommunityFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?>, leaving out the fragment type.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
