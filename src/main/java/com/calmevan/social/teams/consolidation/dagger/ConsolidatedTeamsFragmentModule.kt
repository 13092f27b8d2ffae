/*
 * Supplies the consolidated teams view model to Dagger as a BoundProvider tied to one fragment.
 * provideViewModel wraps the Dagger Provider in a factory that holds the fragment's arguments, and
 * pairs that factory with the fragment in a ViewModelResolver. It returns a supplier whose get()
 * asks the resolver for the view model class. When the factory creates an instance, it hands over
 * the bundle and then initializes the model.
 */
package com.calmevan.social.teams.consolidation.dagger

import android.os.Bundle

import com.calmevan.social.teams.consolidation.ConsolidatedTeamsFragment
import com.calmevan.social.teams.consolidation.ConsolidatedTeamsViewModel

import dagger.Module
import dagger.Provides

import common.ArgumentsAware
import common.Initializable as Activatable
import common.BoundProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class ConsolidatedTeamsFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideViewModel(
            fragment: ConsolidatedTeamsFragment,
            provider: Provider<ConsolidatedTeamsViewModel>
        ): BoundProvider<ConsolidatedTeamsViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so the fragment needs its arguments before this binding is provided.
            val factory = BundleViewModelFactory(provider, fragment.requireArguments())
            return ViewModelSupplier(ViewModelResolver(fragment, factory))
        }

        private class ViewModelSupplier(
            private val resolver: ViewModelResolver
        ) : BoundProvider<ConsolidatedTeamsViewModel> {

            override fun get(): ConsolidatedTeamsViewModel {
                return resolver.get(ConsolidatedTeamsViewModel::class.java)
            }
        }

        // Hands the fragment arguments to the created view model and activates it.
        private class BundleViewModelFactory(
            private val provider: Provider<ConsolidatedTeamsViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts the view model class or any subclass of it, and the unchecked cast to T
                // relies on this check.
                return if (ConsolidatedTeamsViewModel::class.java.isAssignableFrom(modelClass)) {
                    provider.get().apply {
                        // Arguments are set before initialize runs, so the model already holds the
                        // bundle when it initializes. Each step is skipped if the model does not
                        // implement that interface.
                        if (this is ArgumentsAware) {
                            setArguments(bundle)
                        }
                        if (this is Activatable) {
                            initialize()
                        }
                    } as T
                } else {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ConsolidatedTeamsViewModel::class}")
                }
            }
        }
    }
}
