/*
 * Wires the team challenge detail screen to its view model through dependency injection. The
 * fragment gets a BoundProvider whose DetailProvider asks a ViewModelResolver for
 * TeamChallengeDetailViewModel, and that resolver is handed a DetailBundleFactory that builds
 * instances from the injected Provider. A separate provider reads the challenge id from the same
 * fragment arguments. Both providers call requireArguments(), so the fragment must have arguments
 * before either runs.
 */
package com.calmevan.social.team.challenges.dagger

import android.os.Bundle
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.challenges.details.TeamChallengeDetailParameter
import com.calmevan.social.challenges.details.TeamChallengeDetailViewModel
import o.Activatable
import common.BaseViewModel
import common.BoundProvider
import o.BundleArgumentReader
import o.ChallengeId
import javax.inject.Provider
import o.TeamChallengeDetailVmFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import o.VmFactory

abstract class TeamChallengeDetailsFragmentModule {

    /**
     * Declares no body; it only maps a TeamChallengeDetailVmFactory parameter to a VmFactory
     * result type.
     */
    abstract fun provideViewModelFactory(
        factory: TeamChallengeDetailVmFactory
    ): VmFactory

    companion object DetailProviders {

        fun provideDetailViewModel(
            fragment: TeamChallengeDetailFragment,
            provider: Provider<TeamChallengeDetailViewModel>
        ): BoundProvider<TeamChallengeDetailViewModel> =
            DetailProvider(ViewModelResolver(fragment, DetailBundleFactory(provider, fragment.requireArguments())))

        /**
         * Looks up the TeamChallengeDetailParameter stored under the "boundViewModelParameter" key
         * and wraps its challengeId in a ChallengeId. If the reader returns null, this throws
         * IllegalStateException instead of falling back to a default id.
         */
        fun provideDetailParameter(
            fragment: TeamChallengeDetailFragment
        ): ChallengeId =
            BundleArgumentReader.get(
                fragment.requireArguments(),
                "boundViewModelParameter",
                TeamChallengeDetailParameter::class.java
            )?.let { ChallengeId(it.challengeId) }
                ?: throw IllegalStateException("VM params expected, but not found")

        class DetailProvider(
            private val resolver: ViewModelResolver
        ) : BoundProvider<TeamChallengeDetailViewModel> {
            // Each call delegates to the resolver with the view model class, and any creation goes
            // through the DetailBundleFactory given to that resolver.
            override fun get(): TeamChallengeDetailViewModel = resolver.resolve(TeamChallengeDetailViewModel::class.java)
        }

        // Passes the fragment arguments to the new view model and activates it.
        class DetailBundleFactory(
            private val provider: Provider<TeamChallengeDetailViewModel>,
            private val bundle: Bundle?
        ) : ViewModelFactory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Accepts TeamChallengeDetailViewModel or a subtype. A request for plain ViewModel
                // fails this check and throws, so this factory serves no other screen.
                if (!TeamChallengeDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${TeamChallengeDetailViewModel::class}"
                    )
                }
                val viewModel = provider.get()
                when (viewModel) {
                    is BaseViewModel<*, *> -> viewModel.arguments = bundle
                }
                // Arguments are assigned before onStart so that start logic can read them. A view
                // model that matches neither type is returned untouched.
                when (viewModel) {
                    is Activatable -> viewModel.onStart()
                }
                return viewModel
            }
        }
    }
}
