/*
 * Wires the alert modal's dependencies from the hosting fragment. The view model is resolved
 * through a ViewModelProvider scoped to the fragment and built with the fragment's arguments. The
 * presenter receives its tracker and router lazily, and the fragment manager comes from the
 * fragment's parent.
 */
package com.calmevan.ui.digital.modal.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.calmevan.ui.digital.modal.AlertModal
import common.AlertModalPresenter
import common.AlertModalPresenterFactory
import common.AlertModalRouter
import common.AlertModalTracker
import common.AlertViewModel
import common.LazyProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Dagger module for the [AlertModal] feature.
 */
@Module
abstract class AlertModalFragmentModule {
    companion object {
        @Provides
        fun provideViewModel(
            fragment: AlertModal,
            viewModelProvider: Provider<AlertViewModel>
        ): LazyProvider<AlertViewModel> {
            // requireArguments throws if the fragment has no arguments, so the fragment must be
            // given a bundle before this provider runs.
            val bundle = fragment.requireArguments()
            val module = AlertModalViewModelFactory(viewModelProvider, bundle)
            val lookup = ViewModelProvider(fragment, module)

            // Returning a lazy wrapper defers the ViewModelProvider lookup until get is called.
            return AlertModalViewModelLazy(lookup)
        }

        @Provides
        fun providePresenter(
            presenterFactory: AlertModalPresenterFactory,
            trackerLazy: Lazy<AlertModalTracker>,
            routerLazy: Lazy<AlertModalRouter>
        ): AlertModalPresenter {
            return presenterFactory.create(
                trackerLazy = trackerLazy,
                routerLazy = routerLazy
            )
        }

        @Provides
        fun provideFragmentManager(
            fragment: AlertModal
        ): FragmentManager {
            return fragment.parentFragmentManager
        }
    }
}
