/*
 * Supplies the permissions fragment's activity and a fragment-scoped view model whose factory
 * pushes the fragment's arguments and then initializes it. The supplier returned by
 * provideViewModel resolves lazily: the factory runs on the first get() for this fragment's
 * ViewModelStore, and later calls reuse that instance.
 */
package com.calmevan.social.team.secondaryadmin.permissions.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.fragment.app.FragmentActivity
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable

@Module
abstract class TeamPermissionsFragmentModule {

    @Module
    companion object ViewModelProviderModule {
        /** The activity whose screens the permissions page opens (the challenge creation gating). */
        @Provides
        fun provideActivity(fragment: TeamPermissionsFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideViewModel(
            fragment: TeamPermissionsFragment,
            viewModelProvider: Provider<TeamPermissionsViewModel>
        ): BoundViewModelProvider<TeamPermissionsViewModel> {
            // Read with arguments rather than requireArguments(), so a fragment opened without a
            // Bundle still gets a view model, with null passed to setArguments.
            val arguments = fragment.arguments
            val viewModelFactory = TeamPermissionsViewModelFactory(viewModelProvider, arguments)
            val viewModelResolver = ViewModelProvider(fragment, viewModelFactory)
            return TeamPermissionsViewModelSupplier(viewModelResolver)
        }

        private class TeamPermissionsViewModelSupplier(
            private val viewModelResolver: ViewModelProvider
        ) : BoundViewModelProvider<TeamPermissionsViewModel> {
            /**
             * Each call goes back to the ViewModelProvider, which returns the stored instance once
             * one exists, so the injected Provider is asked only on the first creation.
             */
            override fun get(): TeamPermissionsViewModel =
                viewModelResolver
                    .get(TeamPermissionsViewModel::class.java)
        }

        private class TeamPermissionsViewModelFactory(
            private val viewModelProvider: Provider<TeamPermissionsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A class that the view model type can be assigned to is accepted; any other
                // request ends in error(), which throws IllegalStateException.
                return if (TeamPermissionsViewModel::class.java
                    .isAssignableFrom(modelClass)
                ) {
                    val viewModel = viewModelProvider.get() as T
                    if (viewModel is BaseViewModel) {
                        // Arguments must be set before initialize so the ready hook sees
                        // them.
                        viewModel.setArguments(arguments)
                    }
                    // Runs once, in the first creation for this store, so later lookups do not
                    // initialize the view model again.
                    if (viewModel is Initializable) {
                        viewModel.initialize()
                    }
                    viewModel
                } else {
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${TeamPermissionsViewModel::class}"
                    )
                }
            }
        }
    }
}
