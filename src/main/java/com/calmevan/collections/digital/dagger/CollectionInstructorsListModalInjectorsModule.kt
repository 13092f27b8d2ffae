package com.calmevan.collections.digital.dagger

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.EnvironmentConfig
import app.InstructorApi
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.DisplayMode
import o.InstanceProvider
import o.InstructorListViewModel
import o.ServiceFactory

/**
 * The collection instructors modal's injector (the decompiled
 * CollectionsInjectorsModule_ContributesProgramCollectionInstructorsListModal), with what its delegate
 * (o.InstructorListModalDelegate) takes: its view model, the modal as the lifecycle its work follows,
 * its display mode, and the class groups' and instructors' Retrofit services.
 */
@Module
abstract class CollectionInstructorsListModalInjectorsModule {

    @ContributesAndroidInjector(modules = [CollectionInstructorsListModalBindings::class, ClassGroupServiceModule::class])
    abstract fun contributesProgramCollectionInstructorsListModal(): CollectionInstructorsListModalFragment
}

@Module
class CollectionInstructorsListModalBindings {
    @Provides
    fun provideViewModel(viewModel: Provider<InstructorListViewModel>): InstanceProvider<InstructorListViewModel> =
        InstanceProvider { viewModel.get() }

    @Provides
    fun provideLifecycle(modal: CollectionInstructorsListModalFragment): LifecycleOwner = modal

    /** Centered on a tablet (a screen at least 600dp wide), as the find-first-class modals tell one. */
    @Provides
    fun provideDisplayMode(resources: Resources): DisplayMode =
        if (resources.configuration.smallestScreenWidthDp >= 600) DisplayMode.Centered else DisplayMode.FullScreen

    @Provides
    fun provideInstructorApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): InstructorApi =
        serviceFactory.createService(config.baseUrl(), InstructorApi::class.java)
}
