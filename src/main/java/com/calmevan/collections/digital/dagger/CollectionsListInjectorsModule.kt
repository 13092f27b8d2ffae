package com.calmevan.collections.digital.dagger

import app.EnvironmentConfig
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.ClassGroupService
import o.CollectionDetailContainer
import o.ScopedContainer
import o.ServiceFactory

/**
 * The collections landing's injector (the decompiled
 * CollectionsInjectorsModule_ContributeCollectionsListFragment), with the class groups' Retrofit
 * service that its requester (o.CollectionsRequester) asks, made as CooldownApiModule makes its; and the
 * collection detail screen's (CollectionsInjectorsModule_ContributeProgramDetailFragment), whose view
 * logic is o.CollectionDetailContainer.
 */
@Module
abstract class CollectionsListInjectorsModule {

    @ContributesAndroidInjector(modules = [ClassGroupServiceModule::class])
    abstract fun contributeCollectionsListFragment(): CollectionsListFragment

    @ContributesAndroidInjector(modules = [ClassGroupServiceModule::class, CollectionDetailBindings::class])
    abstract fun contributeCollectionDetailFragment(): CollectionDetailFragment
}

@Module
abstract class CollectionDetailBindings {
    @Binds
    abstract fun bindContainer(container: CollectionDetailContainer): ScopedContainer
}

@Module
class ClassGroupServiceModule {
    @Provides
    fun provideClassGroupService(serviceFactory: ServiceFactory, config: EnvironmentConfig): ClassGroupService =
        serviceFactory.createService(config.baseUrl(), ClassGroupService::class.java)
}
