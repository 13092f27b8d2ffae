/*
 * Binds ProfileFragment to a Subcomponent and Builder, which extend WebLoginMethodHandlerCompanion
 * and accessgetALLcp respectively.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.profile.screen.ProfileFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributeProfileFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ProfileFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ProfileFragment> {
        }
    }

    /**
     * Accepts the ProfileFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?> form.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
