package com.calmevan.profile.screen.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.LikedSongsApi
import o.ServiceFactory

/**
 * The liked-songs Retrofit service (the music tab's), made as UserApiModule makes UserApi; its paths
 * are relative without "api/", as those of the services CallistoServiceModule makes on
 * firstDerivedUrl.
 */
@Module
class LikedSongsApiModule {
    @Provides
    fun provideLikedSongsApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): LikedSongsApi =
        serviceFactory.createService(config.firstDerivedUrl(), LikedSongsApi::class.java)
}
