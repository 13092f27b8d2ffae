package com.calmevan.useractivityfeed.core.di

import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.highfive.di.UserActivityFeedHighFivesModule
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.FeedRepository
import o.FeedRepositoryStandIn
import o.HighFiveRemote
import o.HighFiveRemoteStandIn
import o.NotificationFeedRepository
import o.NotificationFeedRepositoryStandIn

/**
 * The activity feed's injectors, as the decompiled UserActivityFeedInjectorsModule_Contributes* name
 * them: the feed tab's screen, its notifications and a notification's post, the list of members who high-fived a post, with their sources; and a member's followers and
 * following lists and the find-members search, which the feed's navigator (UserActivityFeedNavigatorFragmentModule) names as its children.
 */
@Module
abstract class UserActivityFeedInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesUserActivityFeedFragment(): UserActivityFeedFragment

    @ContributesAndroidInjector
    abstract fun contributesUserActivityFeedNotificationsFragment(): UserActivityFeedNotificationsFragment

    @ContributesAndroidInjector
    abstract fun contributesUserActivityFeedNotificationsPostDetailFragment(): NotificationsPostDetailFragment

    @ContributesAndroidInjector(modules = [UserActivityFeedHighFivesModule::class])
    abstract fun contributesUserActivityFeedHighFivesFragment(): UserActivityFeedHighFivesFragment

    @ContributesAndroidInjector
    abstract fun contributesFollowersFragment(): FollowersFragment

    @ContributesAndroidInjector
    abstract fun contributesFollowingFragment(): FollowingFragment

    @ContributesAndroidInjector
    abstract fun contributesFindMembersFragment(): FindMembersFragment

    @Binds
    abstract fun bindNotificationFeedRepository(repository: NotificationFeedRepositoryStandIn): NotificationFeedRepository

    @Binds
    abstract fun bindFeedRepository(repository: FeedRepositoryStandIn): FeedRepository

    @Binds
    abstract fun bindHighFiveRemote(remote: HighFiveRemoteStandIn): HighFiveRemote
}
