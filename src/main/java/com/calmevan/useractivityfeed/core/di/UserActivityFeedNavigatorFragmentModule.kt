/*
 * Wires the dependencies of the activity-feed navigator fragment. The companion functions build a
 * FeedNavigator from the fragment's child fragment manager, a host, a navigation delegate, options
 * and a container view id. The container id comes from containerViewId(), and the child manager is
 * also exposed alone. The abstract functions declare the fragment types reachable from this
 * navigator and bind NavigationDelegateImpl as the NavigationDelegate.
 */
package com.calmevan.useractivityfeed.core.di

import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedNavigatorFragment
import com.calmevan.useractivityfeed.core.community.CommunityFragment
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import shared.ChildFragmentManager
import shared.FeedNavigator
import shared.NavigationDelegate
import shared.NavigationDelegateImpl
import shared.NavigatorHost
import shared.NavigatorOptions
import shared.R

public abstract class UserActivityFeedNavigatorFragmentModule {

  public companion object {

    public fun provideNavigator(
      fragment: UserActivityFeedNavigatorFragment,
      host: NavigatorHost,
      navigationDelegate: NavigationDelegate,
      options: NavigatorOptions,
      containerId: Int
    ): FeedNavigator {
      // The child manager keeps every destination nested inside this fragment's own container
      // instead of the activity's.
      val childFragmentManager: ChildFragmentManager =
        fragment.childFragmentManager
      return FeedNavigator(childFragmentManager, host, navigationDelegate, options, containerId)
    }

    /**
     * Exposes the same child manager that provideNavigator passes to the navigator.
     */
    public fun childFragmentManager(fragment: UserActivityFeedNavigatorFragment): ChildFragmentManager =
      fragment.childFragmentManager

    /**
     * The layout container where the navigator places its child fragments; containerId in
     * provideNavigator must match it.
     */
    public fun containerViewId(): Int =
      R.id.feed_navigator_fragment_container_view
  }

  /**
   * Each abstract fragment function declares one destination type reachable through this
   * navigator.
   */
  abstract fun userActivityFeedFragment(): UserActivityFeedFragment

  abstract fun profileFragment(): ProfileFragment

  /**
   * Any request for a NavigationDelegate receives the NavigationDelegateImpl passed in here.
   */
  abstract fun bindNavigationDelegate(delegate: NavigationDelegateImpl): NavigationDelegate

  abstract fun editProfileUnitFragment(): EditProfileUnitFragment

  abstract fun editProfileFragment(): EditProfileFragment

  abstract fun workoutDetailsFragment(): WorkoutDetailsFragment

  abstract fun followingFragment(): FollowingFragment

  abstract fun followersFragment(): FollowersFragment

  abstract fun findMembersFragment(): FindMembersFragment

  abstract fun highFivesFragment(): UserActivityFeedHighFivesFragment

  abstract fun notificationsFragment(): UserActivityFeedNotificationsFragment

  abstract fun notificationsPostDetailFragment(): NotificationsPostDetailFragment

  abstract fun communityFragment(): CommunityFragment
}
