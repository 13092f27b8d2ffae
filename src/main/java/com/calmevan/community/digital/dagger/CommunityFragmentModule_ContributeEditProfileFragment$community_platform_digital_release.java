/*
 * Gives EditProfileFragment its own Subcomponent, which extends WebLoginMethodHandlerCompanion,
 * plus a Builder extending accessgetALLcp for that fragment.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.profile.digital.edit.EditProfileFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributeEditProfileFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<EditProfileFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<EditProfileFragment> {
        }
    }

    /**
     * Accepts this fragment's Builder and declares its result as accessgetALLcp<?>, dropping the
     * fragment type from the signature.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
