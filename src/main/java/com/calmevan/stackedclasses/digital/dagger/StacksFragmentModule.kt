/*
 * Supplies the stacks fragment's dependencies. The view model is exposed as a lazy provider backed
 * by a ViewModelLookup scoped to the fragment, which uses ProviderFactory with the fragment's
 * arguments. The fragment itself is offered as the FragmentHost.
 */
package com.calmevan.stackedclasses.digital.dagger

import com.calmevan.stackedclasses.digital.StacksFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.FragmentHost
import common.LazyProvider
import shared.StacksViewModel
import shared.ViewModelLookup

@Module
public abstract class StacksFragmentModule {
    public companion object {
        @Provides
        fun provideStacksViewModel(
            fragment: StacksFragment,
            provider: Provider<StacksViewModel>,
        ): LazyProvider<StacksViewModel> {
            // requireArguments throws if the fragment has no arguments, so the fragment must come
            // from a path that sets them, such as newInstance.
            val arguments = fragment.requireArguments()
            val factory = ProviderFactory(provider, arguments)
            val viewModels = ViewModelLookup(fragment, factory)
            return BikeProvider(viewModels)
        }

        @Provides
        fun provideFragmentHost(fragment: StacksFragment): FragmentHost {
            return fragment
        }
    }
}
