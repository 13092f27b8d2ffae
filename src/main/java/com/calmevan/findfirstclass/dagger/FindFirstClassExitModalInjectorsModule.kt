package com.calmevan.findfirstclass.dagger

import app.DependencyProvider
import app.ExitModalListener
import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ExitModalController
import o.ExitModalHandler
import o.FindFirstClassExitModalViewModel

/**
 * The find-first-class exit modal's injector (the decompiled
 * FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment), in the activity's component,
 * since its listener closes it through the activity's fragment manager.
 */
@Module
abstract class FindFirstClassExitModalInjectorsModule {

    @ContributesAndroidInjector(modules = [FindFirstClassExitModalBindings::class])
    abstract fun contributeFindFirstClassExitFragment(): FindFirstClassExitModalFragment
}

@Module
abstract class FindFirstClassExitModalBindings {
    @Binds
    abstract fun bindExitModalHandler(controller: ExitModalController): ExitModalHandler

    companion object {
        /** The listener that the modal's delegate fetches once it is built. */
        @Provides
        fun provideListener(viewModel: Provider<FindFirstClassExitModalViewModel>): DependencyProvider<ExitModalListener> =
            DependencyProvider { viewModel.get() }
    }
}
