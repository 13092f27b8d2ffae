package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import app.ForgotPasswordApi
import dagger.Module
import dagger.Provides
import o.ServiceFactory

/** The forgot-password resource's Retrofit service (app.ForgotPasswordRepository's), made as EmailVerificationApiModule makes its. */
@Module
class ForgotPasswordApiModule {
    @Provides
    fun provideForgotPasswordApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): ForgotPasswordApi =
        serviceFactory.createService(config.baseUrl(), ForgotPasswordApi::class.java)
}
