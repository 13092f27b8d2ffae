package com.calmevan.useractivityfeed.core.di

import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.FeedRepository
import o.FeedRepositoryStandIn

/**
 * The activity feed's injectors, as the decompiled UserActivityFeedInjectorsModule_Contributes* name
 * them: the feed tab's screen, with the feed's source.
 */
@Module
abstract class UserActivityFeedInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesUserActivityFeedFragment(): UserActivityFeedFragment

    @Binds
    abstract fun bindFeedRepository(repository: FeedRepositoryStandIn): FeedRepository
}
