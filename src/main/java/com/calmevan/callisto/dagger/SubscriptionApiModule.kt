package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.LatestSubscriptions
import o.OwnerSessionProvider
import o.ResultChannel
import o.ServiceFactory
import o.SubscriptionApi
import o.SubscriptionMapper
import o.SubscriptionRepository
import o.TokenStoreOwnerSessionProvider

/**
 * The subscriptions resource's Retrofit service (o.SubscriptionRepository's and
 * o.SubscriptionUsersUpdater's), made as EmailVerificationApiModule makes its, and what those two
 * are handed beside it.
 */
@Module(includes = [SubscriptionApiModule.Declarations::class])
class SubscriptionApiModule {
    @Provides
    fun provideSubscriptionApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): SubscriptionApi =
        serviceFactory.createService(config.baseUrl(), SubscriptionApi::class.java)

    @Module
    interface Declarations {
        /** The current subscription and the reload after its users change: the app's subscription repository. */
        @Binds
        fun bindResultChannel(repository: SubscriptionRepository): ResultChannel

        @Binds
        fun bindSubscriptionMapper(latest: LatestSubscriptions): SubscriptionMapper

        @Binds
        fun bindOwnerSessionProvider(provider: TokenStoreOwnerSessionProvider): OwnerSessionProvider
    }
}
