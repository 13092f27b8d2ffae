/*
 * Sets up the fragment graph under ProfileNavigatorFragment. It declares injectors for
 * ProfileFragment and for the member, moderation, edit-profile and workout-details fragments, and
 * binds ProfileNavigation to ProfileNavigationImpl. It also supplies a container view id and the
 * navigator's child FragmentManager. A class that is given both values receives that fragment's
 * own manager and container, so fragments added through them are hosted inside
 * ProfileNavigatorFragment.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.social.findfriends.find.FindFriendsFragment

import common.ProfileNavigation
import common.ProfileNavigationImpl
import common.R

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import androidx.fragment.app.FragmentManager

@Module
abstract class ProfileNavigatorFragmentModule {

    /**
     * Each injector here generates a subcomponent for its fragment, parented to the component that
     * installs this module.
     */
    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun findFriendsFragment(): FindFriendsFragment

    @ContributesAndroidInjector
    abstract fun findMembersFragment(): FindMembersFragment

    @ContributesAndroidInjector
    abstract fun contentModerationModalFragment(): ContentModerationModalFragment

    @ContributesAndroidInjector
    abstract fun followingFragment(): FollowingFragment

    @ContributesAndroidInjector
    abstract fun followersFragment(): FollowersFragment

    @ContributesAndroidInjector
    abstract fun editProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector
    abstract fun editProfileUnitFragment(): EditProfileUnitFragment

    @ContributesAndroidInjector
    abstract fun workoutDetailsFragment(): WorkoutDetailsFragment

    /**
     * Binds maps requests for ProfileNavigation to ProfileNavigationImpl without a provider body,
     * so ProfileNavigationImpl must itself be constructible by Dagger.
     */
    @Binds
    abstract fun bindProfileNavigation(navHostFragment: ProfileNavigationImpl): ProfileNavigation

    @Module
    companion object {

        /**
         * This is an unqualified Int binding, so a second unqualified Int provider in the same
         * graph would be a duplicate binding error.
         */
        @Provides
        fun profileNavigatorContainerId(): Int { return R.id.profile_navigator_fragment_container_view }

        /**
         * childFragmentManager throws IllegalStateException if the navigator fragment is not yet
         * attached, so this must be resolved after attachment.
         */
        @Provides
        fun provideChildFragmentManager(profileNavigatorFragment: ProfileNavigatorFragment):
                FragmentManager = profileNavigatorFragment.childFragmentManager
    }
}
