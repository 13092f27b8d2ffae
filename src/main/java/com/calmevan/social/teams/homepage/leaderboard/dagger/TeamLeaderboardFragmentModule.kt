/*
 * Wires the leaderboard fragment's view model into Dagger. The fragment and a Provider of the view
 * model go in, and a BoundViewModelProvider comes out. Its get asks a ViewModelResolver, built on
 * the fragment and the private factory, for the view model class. The factory takes an instance
 * from the Provider and calls onCreated on it when it is Clearable. A StateStore is also provided.
 */
package com.calmevan.social.teams.homepage.leaderboard.dagger

import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardFragment
import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardViewModel
import common.BoundViewModelProvider
import common.Clearable
import common.StateStore
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamLeaderboardFragmentModule {

    @Module
    companion object INSTANCE {
        /**
         * Unscoped, so Dagger calls this for every injection of StateStore, and each one gets its
         * own instance built with null.
         */
        @Provides
        fun provideStore(): StateStore = StateStore(null)

        @Provides
        fun provideViewModel(
            fragment: TeamLeaderboardFragment,
            provider: Provider<TeamLeaderboardViewModel>
        ): BoundViewModelProvider<TeamLeaderboardViewModel> {
            val viewModelFactory = ViewModelFactory(provider)
            val resolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelSupplier(resolver)
        }
    }

    private class ViewModelFactory(
        private val provider: Provider<TeamLeaderboardViewModel>
    ) : ViewModelFactory2 {
        /**
         * Accepts modelClass only when it is TeamLeaderboardViewModel or a subtype of it. Asking
         * for ViewModel::class.java, for example, fails the isAssignableFrom check and throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (TeamLeaderboardViewModel::class.java.isAssignableFrom(modelClass)) {
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T

                // Lets the view model react to having just been created
                (viewModel as? Clearable)?.onCreated()

                return viewModel
            } else {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${TeamLeaderboardViewModel::class}"
                )
            }
        }
    }

    private class ViewModelSupplier(
        private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<TeamLeaderboardViewModel> {
        /**
         * Holds no instance of its own, so every call goes back through the resolver.
         */
        override fun get(): TeamLeaderboardViewModel {
            return resolver.get(TeamLeaderboardViewModel::class.java)
        }
    }
}
