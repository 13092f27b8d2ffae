/*
 * Supplies the leaderboard's view model and its store from the fragment arguments.
 * provideViewModel wraps the injected provider in a ViewModelProvider tied to the fragment, so the
 * view model is created, bound to the bundle and activated only on the first get. Later calls
 * return that instance. provideLeaderboardStore reads the parcelled Parameter and builds a store
 * for its leaderboard week.
 */
package com.calmevan.social.teams.leaderboard.dagger

import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.StartHooks as Clearable
import o.TeamLeaderboardStore
import javax.inject.Provider
import o.czb
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class FullscreenTeamLeaderboardFragmentModule {

    companion object {
        @Provides
        fun provideViewModel(
            fragment: FullscreenTeamLeaderboardFragment,
            viewModelProvider: Provider<FullscreenTeamLeaderboardViewModel>
        ): BoundViewModelProvider<FullscreenTeamLeaderboardViewModel> {
            // Read at provision time, so the fragment must already have arguments, or
            // requireArguments throws IllegalStateException.
            val bundle = fragment.requireArguments()
            // Builds the view model from the provider, binds the fragment arguments and activates it
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only FullscreenTeamLeaderboardViewModel or a subclass passes this check. Any
                    // other requested class throws here.
                    if (!FullscreenTeamLeaderboardViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${FullscreenTeamLeaderboardViewModel::class}"
                        )
                    }
                    // bindArguments runs before activate, so activation always sees the bound
                    // bundle.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = viewModelProvider.get() as T
                    (viewModel as? BaseViewModel<*>)?.bindArguments(bundle)
                    (viewModel as? Clearable)?.activate()
                    return viewModel
                }
            }
            // Tied to the fragment's ViewModelStore, so the factory runs only when no instance is
            // stored. For example, after a configuration change the existing view model returns
            // without being rebound or reactivated.
            val resolver = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<FullscreenTeamLeaderboardViewModel> {
                override fun get() = resolver.get(FullscreenTeamLeaderboardViewModel::class.java)
            }
        }

        @Provides
        fun provideLeaderboardStore(fragment: FullscreenTeamLeaderboardFragment): TeamLeaderboardStore {
            // A missing parameter throws with the message below instead of building a store with
            // no week.
            val parameter = czb.a(
                fragment.requireArguments(),
                "boundViewModelParameter",
                FullscreenTeamLeaderboardViewModel.Parameter::class.java
            ) ?: throw IllegalStateException("VM params expected, but not found")
            return TeamLeaderboardStore(parameter.leaderboardTime)
        }
    }
}
