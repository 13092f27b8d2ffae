/*
 * Gives TeamsSearchFragment a BoundViewModelProvider that resolves TeamsSearchViewModel from a
 * ViewModelProvider owned by the fragment. Behind it, a factory takes a new instance from the
 * injected Provider, sets the fragment's arguments on it and then calls initialize, which starts
 * the debounced search. The provider reuses a stored instance when one exists, so that setup runs
 * only once for each store.
 */
package com.calmevan.social.teams.discover.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.teams.discover.TeamsSearchFragment
import com.calmevan.social.teams.discover.TeamsSearchViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class TeamSearchFragmentModule {

    companion object TeamsSearchViewModelBinder {
        @Provides
        fun provideTeamsSearchViewModel(
            fragment: TeamsSearchFragment,
            provider: Provider<TeamsSearchViewModel>
        ): BoundViewModelProvider<TeamsSearchViewModel> {
            // requireArguments throws when the fragment was created without a bundle.
            val bundle = fragment.requireArguments()
            val factory = BoundTeamsSearchViewModelFactory(provider, bundle)
            val resolver = ViewModelProvider(fragment, factory)
            // Only the resolver is kept; each get call asks the resolver again, which returns the
            // stored instance.
            return TeamsSearchViewModelSupplier(resolver)
        }

        private class TeamsSearchViewModelSupplier(private val resolver: ViewModelProvider) :
            BoundViewModelProvider<TeamsSearchViewModel> {
            override fun get(): TeamsSearchViewModel {
                return resolver.get(TeamsSearchViewModel::class.java)
            }
        }

        private class BoundTeamsSearchViewModelFactory(private val provider: Provider<TeamsSearchViewModel>, private val bundle: Bundle) : ViewModelProvider.Factory {
            override fun <TViewModel : ViewModel> create(modelClass: Class<TViewModel>): TViewModel {
                // Any class other than TeamsSearchViewModel or a subclass of it makes create throw
                // IllegalStateException.
                return if (TeamsSearchViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Arguments are set before initialize, so the bundle is in place before
                    // initialize runs activate and its requireParameter call.
                    val viewModel = provider.get()
                    (viewModel as? BaseViewModel<*>)?.setArguments(bundle)
                    (viewModel as? Initializable)?.initialize()
                    viewModel as TViewModel
                } else throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamsSearchViewModel::class}")
            }
        }
    }
}
