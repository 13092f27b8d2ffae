/*
 * Provides a BoundViewModelProvider for TeamPrivacySwitchWarningViewModel, scoped to the warning
 * modal fragment's ViewModelStore. The provider-plus-factory pair makes the store the single owner
 * of the instance. For example, two get() calls produce one factory call and return the same
 * object. On that single creation the factory draws a new instance from the Dagger Provider and
 * clears it if it is Clearable.
 */
package com.calmevan.social.team.privacy.dagger

import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import common.BoundViewModelProvider
import common.Clearable
import dagger.Module
import dagger.Provides
import o.TeamPrivacySwitchWarningViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamPrivacySwitchWarningModalModule {

    @Module
    companion object {

        /**
         * The modal fragment, not its parent, owns the store here, so the view model lives only as
         * long as the modal does.
         */
        @Provides
        fun provideBoundViewModel(
            fragment: TeamPrivacySwitchWarningModalFragment,
            provider: Provider<TeamPrivacySwitchWarningViewModel>
        ): BoundViewModelProvider<TeamPrivacySwitchWarningViewModel> =
            TeamPrivacySwitchWarningViewModelProvider(
                ViewModelProvider(
                    fragment,
                    TeamPrivacySwitchWarningViewModelFactory(provider)
                )
            )

        private class TeamPrivacySwitchWarningViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<TeamPrivacySwitchWarningViewModel> {
            // Lookups use the class as the store key, so the first call creates the instance and
            // later calls reuse it.
            override fun get(): TeamPrivacySwitchWarningViewModel = resolver.get(TeamPrivacySwitchWarningViewModel::class.java)
        }

        private class TeamPrivacySwitchWarningViewModelFactory(
            private val provider: Provider<TeamPrivacySwitchWarningViewModel>
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                when {
                    // isAssignableFrom accepts the view model class itself; any unrelated class
                    // reaches error() and throws IllegalStateException.
                    TeamPrivacySwitchWarningViewModel::class.java.isAssignableFrom(modelClass) ->
                        provider.get().also { (it as? Clearable)?.clear() } as T

                    else -> error("Cannot process request for $modelClass, this factory only supports ${TeamPrivacySwitchWarningViewModel::class}")
                }
        }
    }
}
