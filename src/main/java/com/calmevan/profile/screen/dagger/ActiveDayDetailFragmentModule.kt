/*
 * Dagger module that gives ActiveDayDetailFragment a BoundViewModelProvider. It wraps the Dagger
 * Provider in a ViewModelProvider.Factory that initialises each instance it creates with the
 * fragment's arguments. It then passes that factory, with the fragment, to ViewModelResolver, and
 * the returned object asks the resolver for ActiveDayDetailViewModel on every get().
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayDetailFragment
import o.ActiveDayDetailViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class ActiveDayDetailFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideBoundViewModel(
            fragment: ActiveDayDetailFragment,
            provider: Provider<ActiveDayDetailViewModel>,
        ): BoundViewModelProvider<ActiveDayDetailViewModel> {
            // The arguments are read once, when the binding is provided, and requireArguments
            // throws IllegalStateException if the fragment has no arguments set.
            val bundle = fragment.requireArguments()

            // Builds the view model from the provider and hands it the fragment arguments
            val factory = object : ViewModelFactory2 {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // isAssignableFrom is true only when modelClass is ActiveDayDetailViewModel or
                    // a subclass of it, and any other class falls through to the exception.
                    if (ActiveDayDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                        @Suppress("UNCHECKED_CAST")
                        val viewModel = provider.get() as T
                        // The arguments are delivered before onViewModelReady, so the ready
                        // callback can rely on them.
                        if (viewModel is BaseViewModel) {
                            viewModel.onInitialize(bundle)
                        }

                        if (viewModel is Clearable) {
                            viewModel.onViewModelReady()
                        }
                        return viewModel
                    }

                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ActiveDayDetailViewModel::class}")
                }
            }

            val resolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<ActiveDayDetailViewModel> {
                override fun get(): ActiveDayDetailViewModel {
                    return resolver.get(ActiveDayDetailViewModel::class.java)
                }
            }
        }
    }
}
