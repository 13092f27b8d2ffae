/*
 * Builds a lazily read handle to the bookmarked-classes view model for a fragment. A factory takes
 * a new instance from the injected provider, passes it the fragment's arguments and then
 * initializes it. The factory is given to a ViewModelSource tied to the fragment, and the returned
 * handle's get asks that source for the view model class.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.classes

import javax.inject.Provider
import shared.AllBookmarkedClassesViewModel
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.BoundViewModelProvider as LazyInstance
import shared.ViewModelSource

abstract class AllBookmarkedClassesModule {

    companion object {
        fun provideViewModel(
            fragment: AllBookmarkedClassesFragment,
            provider: Provider<AllBookmarkedClassesViewModel>,
        ): LazyInstance<AllBookmarkedClassesViewModel> {
            // Read once, when provideViewModel runs, so the fragment must already have arguments,
            // or requireArguments throws IllegalStateException.
            val arguments = fragment.requireArguments()
            val viewModelSource = ViewModelSource(
                fragment,
                object : ViewModelSource.Factory {

                    @Suppress("UNCHECKED_CAST")
                    override fun <T : BaseViewModel> create(modelClass: Class<T>) =
                        if (AllBookmarkedClassesViewModel::class.java.isAssignableFrom(modelClass)) {
                            // The cast is unchecked, but the isAssignableFrom test above keeps it
                            // to the one supported class.
                            val viewModel = provider.get() as T
                            when (viewModel) {
                                is ArgumentsReceiver -> viewModel.receiveArguments(arguments)
                            }
                            // Runs after arguments are received, so initialize can rely on them; a
                            // view model without either interface skips that step.
                            when (viewModel) {
                                is Initializable -> viewModel.initialize()
                            }
                            viewModel
                        } else {
                            // Any class other than AllBookmarkedClassesViewModel or its supertypes
                            // fails here.
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, this factory only supports ${AllBookmarkedClassesViewModel::class}",
                            )
                        }
                },
            )
            return object : LazyInstance<AllBookmarkedClassesViewModel> {
                override fun get(): AllBookmarkedClassesViewModel {
                    return viewModelSource.get(AllBookmarkedClassesViewModel::class.java)
                }
            }
        }
    }
}
