/*
 * Provides a BoundViewModelProvider for TeamPrivacySettingsViewModel that resolves the view model
 * from the settings fragment's ViewModelStore. The first lookup makes the factory take a new
 * instance from the Dagger Provider and call clear() on it when it implements Clearable. Later
 * lookups return the stored instance without reaching the factory. Any other requested class makes
 * the factory throw IllegalStateException via error().
 */
package com.calmevan.social.team.privacy.dagger

import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import common.BoundViewModelProvider
import common.Clearable
import dagger.Module
import dagger.Provides
import o.TeamPrivacySettingsViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamPrivacySettingsFragmentModule {

    @Module
    companion object {

        /**
         * Each call builds a new ViewModelProvider, but the state lives in the fragment's store,
         * so every wrapper returns the same view model.
         */
        @Provides
        fun provideBoundViewModel(
            fragment: TeamPrivacySettingsFragment,
            provider: Provider<TeamPrivacySettingsViewModel>
        ): BoundViewModelProvider<TeamPrivacySettingsViewModel> = TeamPrivacySettingsViewModelProvider(
            ViewModelProvider(
                fragment,
                TeamPrivacySettingsViewModelFactory(provider)
            )
        )

        private class TeamPrivacySettingsViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<TeamPrivacySettingsViewModel> {
            override fun get(): TeamPrivacySettingsViewModel = resolver.get(TeamPrivacySettingsViewModel::class.java)
        }

        private class TeamPrivacySettingsViewModelFactory(
            private val provider: Provider<TeamPrivacySettingsViewModel>
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                when {
                    // clear() runs only when an instance is created, not on cache hits, so a view
                    // model kept across a configuration change keeps its state.
                    TeamPrivacySettingsViewModel::class.java.isAssignableFrom(modelClass) ->
                        provider.get().also { (it as? Clearable)?.clear() } as T

                    else -> error("Cannot process request for $modelClass, this factory only supports ${TeamPrivacySettingsViewModel::class}")
                }
        }
    }
}
