/*
 * Builds the coach network service interfaces, each through ServiceCreator.create with a base URL
 * and the interface class. CoachService takes its URL straight from UrlProvider, while the plan
 * APIs get theirs from UrlFactory, which combines one shared base string with the current
 * Environments.
 */
package com.calmevan.virtualcoach.root.di

import o.CoachPlanApi
import o.CoachService
import o.DayPlansApi
import o.Environments
import o.ServiceCreator
import o.UrlFactory
import o.UrlProvider
import o.WorkoutPlansApi

class VirtualCoachServiceModule {

    fun provideServiceFromUrl(serviceCreator: ServiceCreator,
                              urlProvider: UrlProvider): CoachService = serviceCreator.create(urlProvider.url, CoachService::class.java)

    /**
     * DayPlansApi, WorkoutPlansApi and CoachPlanApi pass identical arguments to createUrl and
     * differ only in the interface class handed to ServiceCreator.
     */
    fun provideDayPlansApi(environments: Environments,
                           urlFactory: UrlFactory,
                           serviceCreator: ServiceCreator): DayPlansApi = serviceCreator.create(urlFactory.createUrl("https://api-coach-plans", environments), DayPlansApi::class.java)

    fun provideWorkoutPlansApi(environments: Environments,
                               urlFactory: UrlFactory,
                               serviceCreator: ServiceCreator): WorkoutPlansApi = serviceCreator.create(urlFactory.createUrl("https://api-coach-plans", environments), WorkoutPlansApi::class.java)

    fun provideCoachPlanApi(
        environments: Environments,
        urlFactory: UrlFactory,
        serviceCreator: ServiceCreator
    ): CoachPlanApi = serviceCreator.create(urlFactory.createUrl("https://api-coach-plans", environments), CoachPlanApi::class.java)
}
