/*
 * Gives ClassesComposeFragment access to view models tied to that fragment. Each view-model
 * function reads the fragment's arguments once and builds a factory that accepts only one view
 * model type. It then returns a BoundViewModelProvider whose get resolves through a
 * ViewModelResolver bound to the fragment. The two view-model functions differ only in their type.
 * The last function exposes the on_demand qualified category selection state without a qualifier.
 */
package com.calmevan.classes.list.digital.classes.compose

import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundViewModelProvider
import shared.BrowseCategorySelectionState
import shared.ClassesViewModel
import common.Initializable
import javax.inject.Provider
import shared.Qualifier
import shared.SecondaryViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

internal interface ClassesComposeFragmentModule {

    companion object {
        fun provideBoundViewModel(fragment: ClassesComposeFragment, provider: Provider<ClassesViewModel>): BoundViewModelProvider<ClassesViewModel> {
            // requireArguments throws if the fragment has no arguments, and it runs when the
            // provider is built, not on get.
            val viewModelParams = fragment.requireArguments()
            // Creates the view model from the provider, then hands it the fragment arguments and runs its setup
            val factory = object : ViewModelFactory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // A request for any class outside ClassesViewModel's hierarchy throws, so this
                    // factory cannot create other view models.
                    if (!ClassesViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${ClassesViewModel::class}"
                        )
                    }
                    // Arguments are delivered before initialize so that setup can read them. View
                    // models that implement neither interface skip both steps through the safe
                    // casts.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = provider.get() as T
                    (viewModel as? ArgumentsAware)?.onArguments(viewModelParams)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val resolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<ClassesViewModel> {
                // Resolution happens on each get call, not when the provider is built.
                override fun get(): ClassesViewModel = resolver.resolve(ClassesViewModel::class.java)
            }
        }

        /**
         * Follows the same pattern as provideBoundViewModel, applied to SecondaryViewModel.
         */
        fun provideSecondaryViewModel(fragment: ClassesComposeFragment, provider: Provider<SecondaryViewModel>): BoundViewModelProvider<SecondaryViewModel> {
            val viewModelParams = fragment.requireArguments()
            // Creates the view model from the provider, then hands it the fragment arguments and runs its setup
            val factory = object : ViewModelFactory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    if (!SecondaryViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${SecondaryViewModel::class}"
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = provider.get() as T
                    (viewModel as? ArgumentsAware)?.onArguments(viewModelParams)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val resolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<SecondaryViewModel> {
                override fun get(): SecondaryViewModel = resolver.resolve(SecondaryViewModel::class.java)
            }
        }

        fun provideBrowseCategorySelectionState(@Qualifier("on_demand") browseCategorySelectionState: BrowseCategorySelectionState): BrowseCategorySelectionState =
            browseCategorySelectionState
    }
}
