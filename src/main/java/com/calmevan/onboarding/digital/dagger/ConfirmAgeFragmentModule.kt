package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ClearableViewModel
import common.ConfirmAgeDependency
import common.ConfirmAgeExtraDependency
import common.ConfirmAgeScreen
import common.SavedStateViewModel
import common.ScreenFactory
import common.ViewModelLookup
import common.ViewModelProducer
import dagger.Lazy
import javax.inject.Provider

abstract class ConfirmAgeFragmentModule {
    abstract fun bindFragment(fragment: ConfirmAgeFragment): Fragment

    companion object {
        fun provideConfirmAgeViewModel(
            fragment: ConfirmAgeFragment,
            viewModelProvider: Provider<ConfirmAgeFragmentViewModel>
        ): ViewModelProducer<ConfirmAgeFragmentViewModel> {
            // Read once when this provider runs, so the factory restores from this captured value
            // and not from the fragment's arguments at the time the view model is created.
            val arguments = fragment.arguments
            // Hands out the injected view model and passes it the fragment arguments
            val factory = object : ViewModelLookup.Factory {

                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Any other requested class fails with IllegalStateException, so this factory
                    // serves only this view model type and its subtypes.
                    check(ConfirmAgeFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ConfirmAgeFragmentViewModel::class}"
                    }
                    return viewModelProvider.get().let { viewModel ->
                        if (viewModel is SavedStateViewModel) {
                            // Restoring comes before clearState, so a view model that implements
                            // both interfaces gets the arguments first and is then cleared.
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

            // The lookup is deferred until the producer is invoked, not done when the module
            // provides it.
            return ViewModelProducer { lookup.get(ConfirmAgeFragmentViewModel::class.java) }
        }

        fun provideConfirmAgeViewModelLazy(
            screenFactory: ScreenFactory,
            dependency: Lazy<ConfirmAgeDependency>,
            extraDependency: Lazy<ConfirmAgeExtraDependency>
        ): ConfirmAgeScreen {
            return screenFactory.create(dependency, extraDependency = extraDependency)
        }
    }
}
