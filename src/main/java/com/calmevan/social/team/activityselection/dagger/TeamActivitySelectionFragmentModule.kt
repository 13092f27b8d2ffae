/*
 * Dagger bindings for TeamActivitySelectionFragment: its parent fragment manager, and a
 * BoundViewModelProvider for its view model. The provider wraps a ViewModelResolver built from the
 * fragment and a private factory. That factory takes an instance from the Dagger Provider, hands
 * it the fragment's arguments bundle and then initializes it. Nothing is resolved at injection
 * time; the view model is only asked for when get() is called on the supplier.
 */
package com.calmevan.social.team.activityselection.dagger

import android.os.Bundle
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.activityselection.TeamActivitySelectionViewModel
import androidx.fragment.app.FragmentManager
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class TeamActivitySelectionFragmentModule {
    @Module
    companion object {
        /** The fragment manager the modal answers on: the one its opener showed it on. */
        @Provides
        fun provideFragmentManager(fragment: TeamActivitySelectionFragment): FragmentManager = fragment.parentFragmentManager


        @Provides
        fun provideViewModel(fragment: TeamActivitySelectionFragment, provider: Provider<TeamActivitySelectionViewModel>): BoundViewModelProvider<TeamActivitySelectionViewModel> {
            // requireArguments() throws IllegalStateException when the fragment has no arguments
            // bundle, so the fragment must be given arguments before it is injected.
            val parameter = fragment.requireArguments()
            val viewModelFactory: ViewModelFactory2 = BoundViewModelFactory(provider, parameter)
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelSupplier(viewModelResolver)
        }

        private class BoundViewModelFactory(private val provider: Provider<TeamActivitySelectionViewModel>, private val bundle: Bundle) : ViewModelFactory2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This passes only when the requested class is TeamActivitySelectionViewModel or a
                // subclass of it; any other class falls through to the exception below.
                if (TeamActivitySelectionViewModel::class.java.isAssignableFrom(modelClass)) {
                    val teamActivitySelectionViewModel: ViewModel = provider.get()
                    if (teamActivitySelectionViewModel is BaseViewModel<*>) {
                        // The arguments are set before initialize() so that the view model already sees
                        // the fragment's bundle. Swapping these two steps would create the view
                        // model without its parameters.
                        teamActivitySelectionViewModel.setArguments(bundle)
                    }
                    if (teamActivitySelectionViewModel is Initializable) {
                        teamActivitySelectionViewModel.initialize()
                    }
                    // The unchecked cast is backed by the class check above.
                    return teamActivitySelectionViewModel as T
                }
                throw IllegalStateException("Cannot process request for $modelClass" + ", this factory only supports " + TeamActivitySelectionViewModel::class)
            }

        }

        private class ViewModelSupplier(private val resolver: ViewModelResolver) : BoundViewModelProvider<TeamActivitySelectionViewModel> {
            /**
             * Each call goes back to the resolver rather than caching here.
             */
            override fun get(): TeamActivitySelectionViewModel {
                return resolver.resolve(TeamActivitySelectionViewModel::class.java)
            }

        }
    }
}
