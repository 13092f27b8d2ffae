/*
 * Supplies the team-creation wizard fragment's child fragment manager and a view-model accessor to
 * Dagger. The accessor wraps a fragment-scoped ViewModelProvider whose factory builds the view
 * model from the injected Provider. The factory then hands the view model the fragment's arguments
 * and initializes it before returning it.
 */
package com.calmevan.social.teams.create.v2.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.teams.create.v2.CreateTeamWizardFragment
import com.calmevan.social.teams.create.v2.CreateTeamWizardViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable

@Module
abstract class CreateTeamWizardFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideChildFragmentManager(fragment: CreateTeamWizardFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        @Provides
        fun provideViewModelProvider(
            fragment: CreateTeamWizardFragment,
            provider: Provider<CreateTeamWizardViewModel>
        ): BoundViewModelProvider<CreateTeamWizardViewModel> {
            // The ViewModelProvider is bound to the fragment's ViewModelStore, so the factory runs
            // only on the first get() and later calls return the stored instance.
            // requireArguments() throws here if the fragment was created without arguments.
            return CreateTeamWizardFragmentModule.CreateTeamWizardViewModelProvider(
                resolver = ViewModelProvider(
                    fragment,
                    CreateTeamWizardFragmentModule.CreateTeamWizardViewModelFactory(
                        provider = provider,
                        bundle = fragment.requireArguments()
                    )
                )
            )
        }
    }

    class CreateTeamWizardViewModelProvider(
        private val resolver: ViewModelProvider
    ) : BoundViewModelProvider<CreateTeamWizardViewModel> {
        override fun get(): CreateTeamWizardViewModel {
            return resolver.get(CreateTeamWizardViewModel::class.java)
        }
    }

    class CreateTeamWizardViewModelFactory(
        private val provider: Provider<CreateTeamWizardViewModel>,
        private val bundle: Bundle
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that CreateTeamWizardViewModel cannot be assigned to fails at
            // once, so the unchecked cast below only ever returns the real view model type.
            if (!CreateTeamWizardViewModel::class.java.isAssignableFrom(modelClass)) {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${CreateTeamWizardViewModel::class}"
                )
            }

            @Suppress("UNCHECKED_CAST")
            val viewModel = provider.get() as T
            // Arguments are set before initialize() runs, so initialization code can already read
            // them.
            if (viewModel is BaseViewModel<*>) {
                viewModel.setArguments(bundle)
            }

            if (viewModel is Initializable) {
                (viewModel as Initializable).initialize()
            }

            return viewModel
        }
    }
}
