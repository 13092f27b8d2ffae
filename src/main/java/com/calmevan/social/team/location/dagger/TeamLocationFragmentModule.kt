/*
 * Supplies the Dagger bindings for the team location fragment: the search helper's implementation,
 * the parent fragment manager, and a bound provider for its view model. The view model is resolved
 * through an AndroidX ViewModelProvider scoped to the fragment, so each get() returns the instance
 * already stored for that fragment. The factory runs only when no instance is stored yet. It then
 * takes a fresh model from Dagger's Provider, binds the fragment's arguments to it and initializes
 * it, in that order.
 */
package com.calmevan.social.team.location.dagger

import android.os.Bundle
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.location.TeamLocationViewModel
import androidx.fragment.app.FragmentManager
import common.Initializable
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.calmevan.social.team.location.TeamLocationSearchHelper
import o.TeamLocationSearchHelperStandIn
import common.BaseViewModel
import common.BoundViewModelProvider as BoundProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamLocationFragmentModule {

    /** The locations' search: a stand-in, as its service client is not in this build. */
    @Binds
    abstract fun bindTeamLocationSearchHelper(standIn: TeamLocationSearchHelperStandIn): TeamLocationSearchHelper

    @Module
    companion object ViewModelProvisions {
        /** The fragment manager the page's opener listens on for its answer. */
        @Provides
        fun provideFragmentManager(fragment: TeamLocationFragment): FragmentManager = fragment.parentFragmentManager

        @Provides
        fun provideViewModel(
            fragment: TeamLocationFragment,
            provider: Provider<TeamLocationViewModel>
        ): BoundProvider<TeamLocationViewModel> {
            // requireArguments throws if the fragment was created without arguments, so any
            // fragment injected with this module must carry a Bundle.
            val parameter = fragment.requireArguments()

            val factory = ModelFactory(provider, parameter)

            // Scoping to the fragment's ViewModelStore keeps the model across configuration
            // changes, and the factory is only consulted when the store holds none.
            val resolver = ViewModelProvider(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        private class ViewModelSupplier(private val resolver: ViewModelProvider) : BoundProvider<TeamLocationViewModel> {
            /**
             * The lookup runs on every get(), but after the first call it hits the stored instance
             * rather than the factory.
             */
            override fun get(): TeamLocationViewModel = resolver.get(TeamLocationViewModel::class.java)
        }

        private class ModelFactory(
            private val provider: Provider<TeamLocationViewModel>,
            private val bundle: Bundle
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only TeamLocationViewModel or classes derived from it pass; any other request
                // fails with IllegalStateException via error().
                if (!TeamLocationViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process request for $modelClass, this factory only supports ${TeamLocationViewModel::class}")
                }
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T

                // Arguments are bound before initialize so that initialization can already read
                // the bound parameter.
                if (viewModel is BaseViewModel<*>) viewModel.bindArguments(bundle)

                // Initialize the viewModel (if it supports it)
                if (viewModel is Initializable) viewModel.initialize()

                return viewModel
            }
        }
    }
}
