/*
 * Ties ProfileFragment to a subcomponent whose nested Builder is handed to an abstract method.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.ProfileFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ProfileNavigatorFragmentModule_ContributeProfileFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<ProfileFragment> {
    interface Builder extends accessgetALLcp<ProfileFragment> {}
  }

  /**
   * Takes the Builder and returns it widened to WebLoginMethodHandlerCompanion.accessgetALLcp<?>.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindProfileFragment(
      Subcomponent.Builder builder);
}
