/*
 * Dagger module that supplies the team challenges list fragment with a bound view model provider.
 * ChallengesProvider asks a ViewModelResolver for TeamChallengesViewModel. The resolver creates
 * instances through ChallengesBundleFactory, which takes them from the injected Provider, hands
 * over the fragment arguments and runs initialize(). fragment.arguments may be null here, so a
 * fragment without arguments passes a null bundle rather than failing at injection.
 */
package com.calmevan.social.team.challenges.dagger

import android.os.Bundle
import com.calmevan.social.team.challenges.TeamChallengesFragment
import com.calmevan.social.team.challenges.TeamChallengesViewModel
import common.StartHooks as Activatable
import common.BaseViewModel
import common.BoundViewModelProvider as BoundProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class TeamChallengesFragmentModule {

    @Module
    companion object ChallengesProviders {
        /**
         * The Bundle reference is captured when this method runs. A later setArguments call on the
         * fragment does not reach the factory.
         */
        @Provides
        fun provideViewModel(
            fragment: TeamChallengesFragment,
            provider: Provider<TeamChallengesViewModel>
        ): BoundProvider<TeamChallengesViewModel> =
            ChallengesProvider(ViewModelResolver(fragment, ChallengesBundleFactory(provider, fragment.arguments)))

        class ChallengesProvider(
            private val resolver: ViewModelResolver
        ) : BoundProvider<TeamChallengesViewModel> {
            // Delegates to the resolver on every call; this provider keeps no instance of its own.
            override fun get(): TeamChallengesViewModel = resolver.resolve(TeamChallengesViewModel::class.java)
        }

        // Passes the fragment arguments to the new view model and activates it.
        class ChallengesBundleFactory(
            private val provider: Provider<TeamChallengesViewModel>,
            private val bundle: Bundle?
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Rejects any class that is not TeamChallengesViewModel or a subtype. For example,
                // a request for plain ViewModel throws IllegalStateException.
                if (!TeamChallengesViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${TeamChallengesViewModel::class}"
                    )
                }
                // The bundle is set before initialize() so activation can already read it.
                val viewModel = provider.get()
                when (viewModel) {
                    is BaseViewModel<*> -> viewModel.setArguments(bundle)
                }
                // Only view models implementing StartHooks, imported here as Activatable, are
                // initialized. Others are returned after the arguments step alone.
                when (viewModel) {
                    is Activatable -> viewModel.initialize()
                }
                return viewModel
            }
        }
    }
}
