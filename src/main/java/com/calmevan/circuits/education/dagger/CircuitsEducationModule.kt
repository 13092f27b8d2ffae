/*
 * Builds the circuits education view model for a modal fragment through the AndroidX
 * ViewModelProvider, so the instance is held in the fragment's view model store. The factory takes
 * a new instance from the injected Provider, passes it the fragment's arguments, then initializes
 * it, and the wrapper returned here resolves the model through the ViewModelProvider on each get.
 */
package com.calmevan.circuits.education.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.circuits.education.CircuitsEducationModalFragment
import javax.inject.Provider
import o.ArgumentAware
import o.CircuitsEducationViewModel
import common.Initializable
import o.ValueProvider

abstract class CircuitsEducationModule {

    companion object {
        fun provideViewModel(
            view: CircuitsEducationModalFragment,
            viewModelProvider: Provider<CircuitsEducationViewModel>
        ): ValueProvider<CircuitsEducationViewModel> {
            // requireArguments throws when the fragment has no arguments, so the fragment must be
            // given a Bundle before this runs.
            val args = view.requireArguments()

            val factory = CircuitsEducationViewModelFactory(viewModelProvider, args)
            return CircuitsEducationViewModelProvider(ViewModelProvider(view, factory))
        }

        /**
         * Creates the view model from the provider and hands it the fragment's arguments.
         */
        private class CircuitsEducationViewModelFactory(
            private val viewModelProvider: Provider<CircuitsEducationViewModel>,
            private val args: Bundle
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any requested class that the view model cannot be assigned to is refused with an
                // exception.
                if (!CircuitsEducationViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${CircuitsEducationViewModel::class}"
                    )
                }
                val viewModelInstance = viewModelProvider.get()
                // Arguments are applied before initialize is called, so a model implementing both
                // already has its arguments when it initializes.
                if (viewModelInstance is ArgumentAware) {
                    viewModelInstance.initFromArguments(args)
                }
                if (viewModelInstance is Initializable) {
                    viewModelInstance.initialize()
                }
                @Suppress("UNCHECKED_CAST")
                return viewModelInstance as T
            }
        }

        private class CircuitsEducationViewModelProvider(
            private val viewModelProvider: ViewModelProvider
        ) : dagger.internal.Factory<CircuitsEducationViewModel> {

            override fun get(): CircuitsEducationViewModel {
                // The ViewModelProvider keeps the first instance it creates for this fragment's
                // store, so later calls return that instance instead of running the factory again.
                return viewModel()
            }

            fun viewModel(): CircuitsEducationViewModel {
                return viewModelProvider.get(CircuitsEducationViewModel::class.java)
            }
        }
    }
}
