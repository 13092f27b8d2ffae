/*
 * Supplies the create-team fragment's child FragmentManager and a BoundViewModelProvider for
 * CreateTeamViewModel. provideBoundViewModel builds an androidx ViewModelProvider scoped to the
 * fragment with a custom factory, so the view model lives in the fragment's ViewModelStore. On
 * first request, the factory takes a fresh instance from the Dagger Provider, binds the fragment's
 * arguments, then calls initialize. Later requests get the stored instance.
 */
package com.calmevan.social.teams.create.v1.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.teams.create.v1.CreateTeamFragment
import com.calmevan.social.teams.create.v1.CreateTeamViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class CreateTeamFragmentModule {

    @Module
    companion object Providers {

        @Provides
        fun provideChildFragmentManager(fragment: CreateTeamFragment): FragmentManager = fragment.childFragmentManager

        @Provides
        fun provideBoundViewModel(
            fragment: CreateTeamFragment,
            provider: Provider<CreateTeamViewModel>
        ): BoundViewModelProvider<CreateTeamViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the fragment must carry a Bundle before injection runs.
            val arguments = fragment.requireArguments()
            val viewModelResolver = ViewModelProvider(
                fragment,
                CreateTeamViewModelFactory(provider, arguments)
            )
            return CreateTeamBoundViewModelProvider(viewModelResolver)
        }

        private class CreateTeamViewModelFactory(
            private val provider: Provider<CreateTeamViewModel>,
            private val arguments: Bundle,
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts modelClass only if it is CreateTeamViewModel or a supertype of it. Any
                // other class ends in IllegalStateException from error.
                if (!CreateTeamViewModel::class.java.isAssignableFrom(modelClass)) {
                    error(
                        "Cannot process request for $modelClass, this factory only supports " +
                                "${CreateTeamViewModel::class}"
                    )
                }
                // The cast holds because the check above guarantees the instance is assignable to
                // modelClass.
                val viewModel = provider.get() as T

                // Binding comes first, so anything initialize reads from the bound parameter is
                // already set when it runs.
                if (viewModel is BaseViewModel<*>) {
                    viewModel.bindArguments(arguments)
                }

                if (viewModel is Clearable) {
                    viewModel.initialize()
                }

                return viewModel
            }

        }

        private class CreateTeamBoundViewModelProvider(
            private val resolver: ViewModelProvider,
        ) : BoundViewModelProvider<CreateTeamViewModel> {

            @Suppress("UNCHECKED_CAST")
            override fun get(): CreateTeamViewModel {
                // Returns the instance stored under this class key if one exists. The factory runs
                // only when the store has none.
                return resolver.get(CreateTeamViewModel::class.java)
            }

        }
    }

}
