package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.CooldownApi
import o.ServiceFactory

/** The cooldown resource's Retrofit service (common.CooldownProfileViewModel's), made as ForgotPasswordApiModule makes its. */
@Module
class CooldownApiModule {
    @Provides
    fun provideCooldownApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): CooldownApi =
        serviceFactory.createService(config.baseUrl(), CooldownApi::class.java)
}
