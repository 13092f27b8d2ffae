/*
 * Declares a Subcomponent and Builder pair typed on EditProfileUnitFragment, extending
 * WebLoginMethodHandlerCompanion and its accessgetALLcp member.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.profile.digital.edit.EditProfileUnitFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributeEditProfileUnitFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<EditProfileUnitFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<EditProfileUnitFragment> {
        }
    }

    /**
     * Accepts the EditProfileUnitFragment Builder and declares its result as the wildcard
     * accessgetALLcp<?>, hiding which fragment it serves.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
