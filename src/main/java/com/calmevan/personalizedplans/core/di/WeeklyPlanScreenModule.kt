package com.calmevan.personalizedplans.core.di

import app.EnvironmentConfig
import app.GuidanceService
import dagger.Module
import dagger.Provides
import o.ServiceFactory

/** The guidance service that the weekly plan screen reads its week from, created as the survey screens' module creates it. */
@Module
object WeeklyPlanScreenModule {

    @Provides
    fun provideGuidanceService(services: ServiceFactory, config: EnvironmentConfig): GuidanceService =
        services.createService(config.baseUrl(), GuidanceService::class.java)
}
