/*
 * Dagger module for BrowseClassesFragment that supplies its list adapter and a view-model source.
 * The card adapter and its provider are passed as dagger.Lazy handles, so neither is built until
 * the factory asks for it. The view-model source wraps a provider built from the fragment and a
 * BrowseClassesViewModelFactory, and each get() asks that provider for a BrowseClassesViewModel.
 */
package com.calmevan.browse.classes.digital.dagger

import com.calmevan.browse.classes.digital.BrowseClassesFragment

import dagger.Provides

import o.isV1Bike

import shared.BrowseClassesViewModel
import shared.ClassCardAdapter
import shared.ClassCardAdapterProvider
import shared.ClassesAdapterFactory
import shared.ClassesListAdapter
import shared.ViewModelSource

abstract class BrowseClassesFragmentModule {

    companion object {
        @Provides
        fun provideClassesListAdapter(
            factory: ClassesAdapterFactory,
            adapter: dagger.Lazy<ClassCardAdapter>,
            adapterProvider: dagger.Lazy<ClassCardAdapterProvider>
        ): ClassesListAdapter =
            factory.create(adapter = adapter, adapterProvider = adapterProvider)

        @Provides
        fun provideViewModel(
            fragment: BrowseClassesFragment,
            viewModel: javax.inject.Provider<BrowseClassesViewModel>
        ): ViewModelSource<BrowseClassesViewModel> {
            // Arguments are null here, so an ArgumentsReceiver view model receives null from the
            // factory.
            val viewModelProvider = isV1Bike(fragment, BrowseClassesViewModelFactory(viewModel, null))
            return object : ViewModelSource<BrowseClassesViewModel> {
                override fun get() = viewModelProvider.accessgetALLcp(BrowseClassesViewModel::class.java)
            }
        }
    }
}
