/*
 * Ties EditProfileFragment to a subcomponent whose Builder is exposed, through an abstract method,
 * under the wildcard accessgetALLcp type.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.digital.edit.EditProfileFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ProfileNavigatorFragmentModule_ContributeEditProfileFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<EditProfileFragment> {
    /**
     * accessgetALLcp here is the member type inherited from WebLoginMethodHandlerCompanion.
     */
    interface Builder extends accessgetALLcp<EditProfileFragment> {}
  }

  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindEditProfileFragment(
      Subcomponent.Builder builder);
}
