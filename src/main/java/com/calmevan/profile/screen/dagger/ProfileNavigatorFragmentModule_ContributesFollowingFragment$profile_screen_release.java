/*
 * Ties FollowingFragment to a subcomponent whose Builder is accepted by an abstract method.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.members.digital.following.FollowingFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class
    ProfileNavigatorFragmentModule_ContributesFollowingFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<FollowingFragment> {
    interface Builder extends accessgetALLcp<FollowingFragment> {}
  }

  /**
   * Same shape as the other profile navigator modules: the Builder goes in, and it comes out typed
   * as a wildcard accessgetALLcp.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFollowingFragment(
      Subcomponent.Builder builder);
}
