/*
 * A Dagger module for the challenge detail fragment that supplies its view model and its initial
 * state. provideBoundViewModel wraps the fragment, a view model Provider and the fragment's
 * arguments in DetailsViewModelProvider, which resolves through a ViewModelResolver backed by
 * DetailsViewModelFactory. When the factory creates an instance, it passes the arguments bundle to
 * setArguments and then clears the instance if it is Clearable. provideDetailState reads a
 * parcelable parameter from the same arguments to build TeamChallengeDetailState. Both providers
 * call requireArguments, so the fragment must have arguments before injection runs.
 */
package com.calmevan.social.teams.homepage.challenges.dagger

import android.os.Bundle
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.challenges.details.TeamChallengeDetailParameter
import com.calmevan.social.challenges.details.TeamChallengeDetailViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.BundleArgumentReader
import common.Clearable
import common.Provider
import common.TeamChallengeDetailState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelFactoryBinding
import common.ViewModelFactoryProvider
import common.ViewModelResolver
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
abstract class TeamChallengeDetailsFragmentModule {

    /**
     * Makes ViewModelFactoryProvider available wherever a ViewModelFactoryBinding is requested.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactoryProvider):
            ViewModelFactoryBinding

    companion object {
        @Provides
        fun provideBoundViewModel(
            fragment: TeamChallengeDetailFragment,
            provider: Provider<TeamChallengeDetailViewModel>,
        ): BoundViewModelProvider<TeamChallengeDetailViewModel> {
            // The arguments bundle is captured once, at provide time, and handed to every view
            // model this factory creates.
            return DetailsViewModelProvider(
                fragment = fragment,
                provider = provider,
                args = fragment.requireArguments()
            )
        }

        @Provides
        fun provideDetailState(
            fragment: TeamChallengeDetailFragment
        ): TeamChallengeDetailState {
            // If getParcelable returns null, the elvis throws IllegalStateException, so injection
            // fails instead of building state without a challenge id.
            val parameter = BundleArgumentReader.getParcelable(
                fragment.requireArguments(),
                "boundViewModelParameter",
                TeamChallengeDetailParameter::class.java
            ) ?: throw IllegalStateException("VM params expected, but not found")
            return TeamChallengeDetailState(parameter.challengeId)
        }

        /**
         * The resolver is built once per provider instance, so every get() goes through the same
         * resolver and factory.
         */
        private class DetailsViewModelProvider(
            fragment: TeamChallengeDetailFragment,
            provider: Provider<TeamChallengeDetailViewModel>,
            args: Bundle,
        ) : BoundViewModelProvider<TeamChallengeDetailViewModel> {
            // View models are scoped to the hosting fragment
            private val resolver = ViewModelResolver(
                fragment,
                DetailsViewModelFactory(
                    provider = provider,
                    bundle = args,
                )
            )

            /**
             * Resolution is keyed by TeamChallengeDetailViewModel, so the factory below is only
             * ever asked for that class through this path.
             */
            override fun get(): TeamChallengeDetailViewModel =
                resolver.resolve(TeamChallengeDetailViewModel::class.java)
        }

        private class DetailsViewModelFactory(
            private val provider: Provider<TeamChallengeDetailViewModel>,
            private val bundle: Bundle,
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The check passes only when modelClass is TeamChallengeDetailViewModel or a
                // subtype of it. Requesting any other ViewModel throws IllegalStateException with
                // this message.
                check(TeamChallengeDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                            "this factory only supports ${TeamChallengeDetailViewModel::class}"
                }
                // Arguments are set before clear() runs, so both steps act on the freshly provided
                // instance before it is returned.
                return provider.get()
                    .apply { (this as? BaseViewModel<*>)?.setArguments(bundle) }
                    .apply { if (this is Clearable) clear() }
                        as T
            }
        }
    }
}
