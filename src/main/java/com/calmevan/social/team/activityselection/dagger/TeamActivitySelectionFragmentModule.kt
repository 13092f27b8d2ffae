package com.calmevan.social.team.activityselection.dagger

import android.os.Bundle
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.activityselection.TeamActivitySelectionViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

abstract class TeamActivitySelectionFragmentModule {
    companion object {
        /**
         * Builds a provider bound to the given fragment. requireArguments() throws if the fragment
         * was created without an arguments bundle.
         */
        fun provideViewModel(fragment: TeamActivitySelectionFragment, provider: Provider<ViewModel>): BoundViewModelProvider<TeamActivitySelectionViewModel> {
            val parameter = fragment.requireArguments()
            val viewModelFactory: ViewModelFactory2 = BoundViewModelFactory(provider, parameter)
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelSupplier(viewModelResolver)
        }

        private class BoundViewModelFactory(private val provider: Provider<ViewModel>, private val bundle: Bundle) : ViewModelFactory2 {
            override fun create(modelClass: Class<*>): ViewModel {
                // Only TeamActivitySelectionViewModel or its subclasses can be created. Any other
                // requested class reaches the throw below.
                if (TeamActivitySelectionViewModel::class.java.isAssignableFrom(modelClass)) {
                    val teamActivitySelectionViewModel = provider.get() as ViewModel
                    if (teamActivitySelectionViewModel is BaseViewModel<*>) {
                        // The arguments are set before activate() so that activation already sees
                        // the fragment's bundle. Swapping these two steps would activate the view
                        // model without its parameters.
                        teamActivitySelectionViewModel.arguments = bundle
                    }
                    if (teamActivitySelectionViewModel is Clearable) {
                        teamActivitySelectionViewModel.activate()
                    }
                    return teamActivitySelectionViewModel
                }
                throw IllegalStateException("Cannot process request for $modelClass" + ", this factory only supports " + TeamActivitySelectionViewModel::class)
            }

        }

        private class ViewModelSupplier(private val resolver: ViewModelResolver) : BoundViewModelProvider<TeamActivitySelectionViewModel> {
            override fun get(): TeamActivitySelectionViewModel {
                // Every call goes through the resolver, so the model is looked up against the
                // fragment bound in provideViewModel.
                return resolver.resolve(TeamActivitySelectionViewModel::class.java)
            }

        }
    }
}
