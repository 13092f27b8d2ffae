/*
 * Ties FollowersFragment to a subcomponent and declares an abstract method that takes that
 * subcomponent's Builder.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.members.digital.followers.FollowersFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class
    ProfileNavigatorFragmentModule_ContributesFollowersFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<FollowersFragment> {
    /**
     * Builder's parent type comes from WebLoginMethodHandlerCompanion and is parameterized with
     * FollowersFragment.
     */
    interface Builder extends accessgetALLcp<FollowersFragment> {}
  }

  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFollowersFragment(
      Subcomponent.Builder builder);
}
