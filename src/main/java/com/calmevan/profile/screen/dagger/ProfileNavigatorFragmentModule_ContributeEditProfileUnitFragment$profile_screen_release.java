/*
 * Ties EditProfileUnitFragment to a subcomponent and declares an abstract method that takes that
 * subcomponent's Builder.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.digital.edit.EditProfileUnitFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ProfileNavigatorFragmentModule_ContributeEditProfileUnitFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<EditProfileUnitFragment> {
    interface Builder extends accessgetALLcp<EditProfileUnitFragment> {}
  }

  /**
   * Because Builder extends accessgetALLcp<EditProfileUnitFragment>, the builder is returned
   * widened to the wildcard accessgetALLcp<?> type.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindEditProfileUnitFragment(
      Subcomponent.Builder builder);
}
