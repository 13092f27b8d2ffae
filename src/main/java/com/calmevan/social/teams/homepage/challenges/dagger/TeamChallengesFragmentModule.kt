/*
 * Supplies the view model for the old team challenges fragment. It follows the detail module's
 * pattern but passes no arguments. The provider's ViewModelResolver is tied to the fragment and
 * uses ChallengesViewModelFactory, which takes an instance from the Dagger Provider and clears it
 * if it is Clearable.
 */
package com.calmevan.social.teams.homepage.challenges.dagger

import com.calmevan.social.teams.homepage.challenges.TeamChallengesFragment
import common.BoundViewModelProvider
import common.Clearable
import common.Provider
import common.TeamChallengesViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
abstract class TeamChallengesFragmentModule {
    companion object {
        @Provides
        fun provideBoundViewModel(
            fragment: TeamChallengesFragment,
            provider: Provider<TeamChallengesViewModel>
        ): BoundViewModelProvider<TeamChallengesViewModel> {
            // The fragment is passed so the resolver can attach view models to it. No arguments
            // are read here.
            return ChallengesViewModelProvider(fragment = fragment, provider = provider)
        }

        /**
         * A new provider is constructed each time this binding is injected, and each one builds
         * its own resolver.
         */
        private class ChallengesViewModelProvider(
            fragment: TeamChallengesFragment,
            provider: Provider<TeamChallengesViewModel>
        ) : BoundViewModelProvider<TeamChallengesViewModel> {
            // View models are scoped to the hosting fragment
            private val resolver = ViewModelResolver(
                fragment,
                ChallengesViewModelFactory(provider = provider)
            )
            /**
             * Resolution always asks for TeamChallengesViewModel, which matches the only class the
             * factory accepts.
             */
            override fun get(): TeamChallengesViewModel =
                resolver.resolve(TeamChallengesViewModel::class.java)
        }

        private class ChallengesViewModelFactory(
            private val provider: Provider<TeamChallengesViewModel>
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This rejects any modelClass that is not TeamChallengesViewModel or a subtype,
                // throwing IllegalStateException.
                check(TeamChallengesViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                            "this factory only supports ${TeamChallengesViewModel::class}"
                }
                // clear() is called on the fresh instance before it is handed to the resolver, and
                // only if it implements Clearable.
                return provider.get()
                    .apply { if (this is Clearable) clear() }
                        as T
            }
        }
    }
}
