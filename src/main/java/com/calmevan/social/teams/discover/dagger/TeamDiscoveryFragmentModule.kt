/*
 * Gives TeamDiscoveryFragment a BoundViewModelProvider whose get resolves TeamDiscoveryViewModel
 * through a ViewModelProvider scoped to that fragment. Behind it, a factory takes a fresh instance
 * from the injected Provider, hands it the fragment's arguments bundle and then initializes it.
 * ViewModelProvider calls the factory only when the fragment's store holds no instance, so
 * construction and initialization happen once for each store.
 */
package com.calmevan.social.teams.discover.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.teams.discover.TeamDiscoveryFragment
import com.calmevan.social.teams.discover.TeamDiscoveryViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal abstract class TeamDiscoveryFragmentModule {

    companion object TeamDiscoveryViewModelBinder {

        @Provides
        fun provideTeamDiscoveryViewModel(fragment: TeamDiscoveryFragment, provider: Provider<TeamDiscoveryViewModel>): BoundViewModelProvider<TeamDiscoveryViewModel> {
            // requireArguments throws when the fragment has no arguments, so the fragment must be
            // created with a bundle.
            val args = fragment.requireArguments()

            val resolver = TeamDiscoveryViewModelBoundFactory(provider, args)
            val viewModelResolver = ViewModelProvider(fragment, resolver)
            return TeamDiscoveryViewModelBoundProvider(viewModelResolver)
        }

        private class TeamDiscoveryViewModelBoundProvider(usingResolver: ViewModelProvider) : BoundViewModelProvider<TeamDiscoveryViewModel> {
            private val viewModelResolver: ViewModelProvider = usingResolver

            override fun get(): TeamDiscoveryViewModel {
                // Returns the stored instance when one exists; only otherwise does the factory's
                // create run.
                return viewModelResolver.get(TeamDiscoveryViewModel::class.java) as TeamDiscoveryViewModel
            }

        }

        private class TeamDiscoveryViewModelBoundFactory(private val provider: Provider<TeamDiscoveryViewModel>, private val bundle: Bundle) : ViewModelProvider.Factory {

            override fun <TViewModel : ViewModel> create(modelClass: Class<TViewModel>): TViewModel {
                // Accepts TeamDiscoveryViewModel or a subclass of it; asking for any other class
                // throws IllegalStateException.
                if (TeamDiscoveryViewModel::class.java.isAssignableFrom(modelClass)) {
                    // The bundle is handed over before initialize runs. Each of the two steps is
                    // skipped when the instance lacks the matching type.
                    val viewModel = provider.get()
                    (viewModel as? BaseViewModel<*>)?.setArguments(this.bundle)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel as TViewModel
                } else throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamDiscoveryViewModel::class}")
            }
        }
    }
}
