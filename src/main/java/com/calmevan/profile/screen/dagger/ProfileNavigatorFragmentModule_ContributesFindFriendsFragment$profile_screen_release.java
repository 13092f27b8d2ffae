/*
 * Ties FindFriendsFragment, from the social find-friends package, to a subcomponent and declares
 * an abstract method taking its Builder.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.social.findfriends.find.FindFriendsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class
    ProfileNavigatorFragmentModule_ContributesFindFriendsFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<FindFriendsFragment> {
    interface Builder extends accessgetALLcp<FindFriendsFragment> {}
  }

  /**
   * Returns the Builder under the wider accessgetALLcp<?> type.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFindFriendsFragment(
      Subcomponent.Builder builder);
}
