/*
 * Supplies dependencies for the unjoined program details screen. The view model supplier reads the
 * fragment's arguments once, when it is provided. It wraps the injected view model provider in a
 * ViewModelProvider.Factory that restores those arguments into the model and then refreshes it. It
 * returns a supplier that resolves the model through the fragment's ViewModelProvider. A second
 * provider builds Headers from a MessageFactory and two lazy dependencies.
 */
package com.calmevan.trainingprograms.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.RecommendedSchedule
import com.calmevan.trainingprograms.digital.unjoined.view.UnjoinedRecommendedSchedule
import dagger.Lazy
import javax.inject.Provider
import common.BundleRestorable
import common.ClearEndTime
import common.EstimateParsedLength
import common.ErrorItemInjectorFactory
import common.ErrorItemSubcomponentBuilder
import common.FragmentInjectorFactory
import o.Headers
import common.MessageFactory
import common.Refreshable
import common.UnjoinedProgramDetailsViewModel
import common.ViewModelSupplier

abstract class UnjoinedProgramDetailsFragmentModule {

    abstract fun bindUnjoinedProgramDetailsFragmentInjectorFactory(
        fragment: UnjoinedProgramDetailsFragment
    ): FragmentInjectorFactory

    abstract fun bindErrorItemInjectorFactory(
        builder: ErrorItemSubcomponentBuilder
    ): ErrorItemInjectorFactory

    abstract fun unjoinedRecommendedSchedule(): UnjoinedRecommendedSchedule

    abstract fun recommendedSchedule(): RecommendedSchedule

    companion object {
        fun provideUnjoinedViewModelSupplier(
            fragment: UnjoinedProgramDetailsFragment,
            viewModelProvider: Provider<UnjoinedProgramDetailsViewModel>
        ): ViewModelSupplier<UnjoinedProgramDetailsViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // this must run after they are set; the captured Bundle is reused by every later
            // create call.
            val bundle = fragment.requireArguments()
            // Hands the fragment arguments to the view model and refreshes it on creation.
            val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Throws IllegalStateException with the message below unless the requested
                    // class is the view model type or a subtype of it.
                    check(UnjoinedProgramDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${UnjoinedProgramDetailsViewModel::class}"
                    }
                    val viewModel = viewModelProvider.get()
                    // Restoring comes before refresh, so a refresh already sees the state taken
                    // from the arguments.
                    if (viewModel is BundleRestorable) {
                        viewModel.restoreState(bundle)
                    }
                    if (viewModel is Refreshable) {
                        viewModel.refresh()
                    }
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // The factory runs only when the fragment's ViewModelStore holds no instance yet, so
            // restore and refresh happen once per stored instance rather than on each get().
            val viewModelProvider2 = ViewModelProvider(fragment, factory)
            return object : ViewModelSupplier<UnjoinedProgramDetailsViewModel> {
                override fun get(): UnjoinedProgramDetailsViewModel {
                    // Repeated calls return the stored instance; only the first call reaches the
                    // factory.
                    return viewModelProvider2[UnjoinedProgramDetailsViewModel::class.java]
                }
            }
        }

        /**
         * Neither Lazy is resolved here; clearLogin is passed by position and isLoggedIn as
         * secondaryDependency.
         */
        fun provideHeaders(
            headersFactory: MessageFactory,
            clearLogin: Lazy<ClearEndTime>,
            isLoggedIn: Lazy<EstimateParsedLength>
        ): Headers = headersFactory.create(
            clearLogin,
            secondaryDependency = isLoggedIn
        )
    }
}
