package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.EmailVerificationApi
import o.ServiceFactory

/** The email verification resource's Retrofit service (app.EmailVerificationRepository's), made as UserApiModule makes UserApi. */
@Module
class EmailVerificationApiModule {
    @Provides
    fun provideEmailVerificationApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): EmailVerificationApi =
        serviceFactory.createService(config.baseUrl(), EmailVerificationApi::class.java)
}
