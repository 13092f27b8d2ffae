package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.ServiceFactory
import o.UserApi

/** The user resource's Retrofit service, made the way CallistoServiceModule makes the app's services. */
@Module
class UserApiModule {
    @Provides
    fun provideUserApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): UserApi =
        serviceFactory.createService(config.baseUrl(), UserApi::class.java)
}
