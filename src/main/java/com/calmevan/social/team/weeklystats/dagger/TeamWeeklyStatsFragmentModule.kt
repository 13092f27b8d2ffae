/*
 * Builds the ViewModel for the team weekly stats fragment through Dagger, so that the fragment
 * gets one instance tied to its own ViewModel store. createViewModel wraps the injected Provider
 * in BoundViewModelFactory and hands the fragment a BoundViewModelProvider. Each get() on that
 * provider asks the androidx ViewModelProvider, which calls the factory only when the store has no
 * instance yet. The factory passes the fragment's arguments to the new instance before it is used.
 */
package com.calmevan.social.team.weeklystats.dagger

import android.os.Bundle
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import o.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class TeamWeeklyStatsFragmentModule {

    @Module
    companion object ViewModelProviders {
        @Provides
        fun createViewModel(
            fragment: TeamWeeklyStatsFragment,
            provider: @JvmSuppressWildcards Provider<TeamWeeklyStatsViewModel>
        ): BoundViewModelProvider<TeamWeeklyStatsViewModel> {
            // requireArguments() throws if the fragment has no arguments, so the fragment must be
            // created with a Bundle.
            val viewModelFactory = BoundViewModelFactory(provider, fragment.requireArguments())
            val resolver = ViewModelProvider(fragment, viewModelFactory)
            // Resolves lazily: no ViewModel exists until the first get().
            return object : BoundViewModelProvider<TeamWeeklyStatsViewModel> {
                override fun get(): TeamWeeklyStatsViewModel {
                    return resolver.get(TeamWeeklyStatsViewModel::class.java)
                }
            }
        }

        class BoundViewModelFactory(
            private val provider: Provider<TeamWeeklyStatsViewModel>,
            private val arguments: Bundle
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (TeamWeeklyStatsViewModel::class.java.isAssignableFrom(modelClass)) {
                    @Suppress("UNCHECKED_CAST")
                    return (provider.get() as T).apply {
                        // Arguments are set before initialize() so that initialization can read
                        // them.
                        if (this is BaseViewModel<*>) setArguments(arguments)
                        if (this is Clearable) initialize()
                    }
                }
                // Any other class reaches here, because this factory only builds
                // TeamWeeklyStatsViewModel or its supertypes.
                throw IllegalStateException(
                    "Cannot process request for $modelClass, " +
                            "this factory only supports ${TeamWeeklyStatsViewModel::class}"
                )
            }
        }
    }
}
