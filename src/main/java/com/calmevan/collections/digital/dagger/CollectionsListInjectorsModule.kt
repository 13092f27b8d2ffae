package com.calmevan.collections.digital.dagger

import app.EnvironmentConfig
import com.calmevan.collections.digital.collections.CollectionsListFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.ClassGroupService
import o.ServiceFactory

/**
 * The collections landing's injector (the decompiled
 * CollectionsInjectorsModule_ContributeCollectionsListFragment), with the class groups' Retrofit
 * service that its requester (o.CollectionsRequester) asks, made as CooldownApiModule makes its.
 */
@Module
abstract class CollectionsListInjectorsModule {

    @ContributesAndroidInjector(modules = [ClassGroupServiceModule::class])
    abstract fun contributeCollectionsListFragment(): CollectionsListFragment
}

@Module
class ClassGroupServiceModule {
    @Provides
    fun provideClassGroupService(serviceFactory: ServiceFactory, config: EnvironmentConfig): ClassGroupService =
        serviceFactory.createService(config.baseUrl(), ClassGroupService::class.java)
}
