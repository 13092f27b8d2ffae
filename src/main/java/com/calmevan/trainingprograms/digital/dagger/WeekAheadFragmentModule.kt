/*
 * Supplies dependencies for the week-ahead screen. The view model supplier binds the fragment's
 * arguments into a factory that restores and refreshes a newly provided WeekAheadViewModel, then
 * resolves the model through the fragment's ViewModelProvider. A second provider builds a
 * LikedSongsListFragmentInjectorFactory from a MessageFactory and two lazy dependencies.
 */
package com.calmevan.trainingprograms.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import dagger.Lazy
import javax.inject.Provider
import common.BundleRestorable
import common.FragmentInjectorFactory
import common.LikedSongsListFragmentInjectorFactory
import common.MessageFactory
import common.Refreshable
import common.SetCurrentAccessToken
import common.SubmitCallable
import common.ViewModelSupplier
import common.WeekAheadViewModel

abstract class WeekAheadFragmentModule {

    abstract fun bindWeekAheadFragmentInjectorFactory(
        fragment: WeekAheadFragment
    ): FragmentInjectorFactory

    companion object {

        fun provideWeekAheadViewModelSupplier(
            fragment: WeekAheadFragment,
            viewModelProvider: Provider<WeekAheadViewModel>
        ): ViewModelSupplier<WeekAheadViewModel> {
            // Read once, when the supplier is provided; this throws IllegalStateException if the
            // fragment has no arguments.
            val navArgs = fragment.requireArguments()
            // Hands the fragment arguments to the view model and refreshes it on creation.
            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Rejects any class that is neither WeekAheadViewModel nor a subtype of it,
                    // throwing with the message below.
                    check(WeekAheadViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${WeekAheadViewModel::class}"
                    }
                    val viewModel = viewModelProvider.get()
                    // The arguments are applied before refresh; a model that implements neither
                    // interface is returned exactly as provided.
                    if (viewModel is BundleRestorable) viewModel.restoreState(navArgs)
                    if (viewModel is Refreshable) viewModel.refresh()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }

            // The factory is used only when the fragment's ViewModelStore has no
            // WeekAheadViewModel, so later get() calls reuse that instance with no further restore
            // or refresh.
            val actualViewModelProvider = ViewModelProvider(fragment, viewModelFactory)

            return object : ViewModelSupplier<WeekAheadViewModel> {
                override fun get(): WeekAheadViewModel {
                    return actualViewModelProvider.get(WeekAheadViewModel::class.java)
                }
            }
        }

        /**
         * Neither lazy dependency is resolved here; songLengthCharacters is passed as
         * secondaryDependency and likedSongsSetListener by position.
         */
        fun provideLikedSongsListFragmentInjector(
            likedSongsFactory: MessageFactory,
            likedSongsSetListener: Lazy<SubmitCallable>,
            songLengthCharacters: Lazy<SetCurrentAccessToken>
        ): LikedSongsListFragmentInjectorFactory = likedSongsFactory.create(
            likedSongsSetListener,
            secondaryDependency = songLengthCharacters
        )
    }
}
