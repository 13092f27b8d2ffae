package com.calmevan.social.team.settings.deleteteam.dagger

import android.os.Bundle
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.settings.deleteteam.TeamDeletionViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

/**
 * Dagger module for the team deletion fragment's dependencies.
 */
abstract class TeamDeletionFragmentModule {

    companion object {
        /**
         * Each get() goes back to the resolver; the instance is not held here.
         */
        private class ViewModelSupplier(private val resolver: ViewModelResolver) : BoundViewModelProvider<TeamDeletionViewModel> {
            override fun get(): TeamDeletionViewModel = resolver.resolve(TeamDeletionViewModel::class.java)
        }

        private class BoundViewModelFactory(
            private val provider: Provider<*>,
            private val bundle: Bundle?
        ) : ViewModelFactory2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts TeamDeletionViewModel or a subclass of it. Arguments are set before
                // resetState() so the reset can already read them.
                return if (TeamDeletionViewModel::class.java.isAssignableFrom(modelClass)) {
                    (provider.get() as ViewModel).apply {
                        (this as? BaseViewModel<*>)?.setArguments(bundle)
                        (this as? Clearable)?.resetState()
                    } as T
                } else {
                    // Any other class fails at once rather than returning an unrelated view model.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamDeletionViewModel::class}")
                }
            }
        }

        fun provideViewModel(
            fragment: TeamDeletionModalFragment,
            provider: Provider<*>
        ): BoundViewModelProvider<TeamDeletionViewModel> {
            // Captures the fragment's arguments as they are now; they may be null.
            val bindings = BoundViewModelFactory(provider, fragment.arguments)
            return ViewModelSupplier(
                ViewModelResolver(fragment, bindings)
            )
        }
    }
}
