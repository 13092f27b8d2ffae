/*
 * Ties FindMembersFragment to a subcomponent whose Builder is passed to an abstract method.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.members.digital.find.FindMembersFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class
    ProfileNavigatorFragmentModule_ContributesFindMembersFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<FindMembersFragment> {
    interface Builder extends accessgetALLcp<FindMembersFragment> {}
  }

  /**
   * Builder extends accessgetALLcp<FindMembersFragment>, so returning it as accessgetALLcp<?> only
   * widens the type.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFindMembersFragment(
      Subcomponent.Builder builder);
}
