package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ClearableViewModel
import common.CreateAccountDependency
import common.CreateAccountExtraDependency
import common.CreateAccountScreen
import common.SavedStateViewModel
import common.ScreenFactory
import common.ViewModelLookup
import common.ViewModelProducer
import dagger.Lazy
import javax.inject.Provider

abstract class CreateAccountFragmentModule {
    abstract fun bindFragment(fragment: CreateAccountFragment): Fragment

    companion object {
        fun provideCreateAccountViewModel(
            fragment: CreateAccountFragment,
            viewModelProvider: Provider<CreateAccountFragmentViewModel>
        ): ViewModelProducer<CreateAccountFragmentViewModel> {
            // Captured once when this provider runs. Arguments set on the fragment afterwards
            // never reach the view model through this factory.
            val arguments = fragment.arguments
            // Hands out the injected view model and passes it the fragment arguments
            val factory = object : ViewModelLookup.Factory {

                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Requests for any other class fail with IllegalStateException, so this
                    // factory serves only this view model type and its subtypes.
                    check(CreateAccountFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${CreateAccountFragmentViewModel::class}"
                    }
                    return viewModelProvider.get().let { viewModel ->
                        if (viewModel is SavedStateViewModel) {
                            // Runs before clearState, so a view model implementing both interfaces
                            // receives the arguments first and is then cleared.
                            viewModel.restoreState(arguments)
                        }
                        if (viewModel is ClearableViewModel) {
                            viewModel.clearState()
                        }
                        viewModel
                    } as T
                }
            }
            val lookup = ViewModelLookup(fragment, factory)

            // The lookup runs each time the producer is invoked, not when this module provides it.
            return ViewModelProducer { lookup.get(CreateAccountFragmentViewModel::class.java) }
        }

        fun provideCreateAccountViewModelLazy(
            screenFactory: ScreenFactory,
            dependency: Lazy<CreateAccountDependency>,
            extraDependency: Lazy<CreateAccountExtraDependency>
        ): CreateAccountScreen {
            return screenFactory.create(dependency, extraDependency = extraDependency)
        }
    }
}
