/*
 * Supplies the team details screen with a view model scoped to the fragment, built through Dagger.
 * The provided BoundProvider wraps an androidx ViewModelProvider. That provider's factory pulls a
 * new TeamDetailsViewModel from the injected Provider, passes it the fragment arguments and calls
 * onStart when the model supports these hooks. ViewModelProvider keeps instances in the fragment's
 * store, so the factory runs only when no model is stored yet. Arguments and start hooks therefore
 * apply once per stored model, not on every get.
 */
package com.calmevan.social.team.details.dagger

import android.os.Bundle
import com.calmevan.social.team.details.TeamDetailsFragment
import com.calmevan.social.team.details.TeamDetailsViewModel
import common.StartHooks as Activatable
import common.ArgumentsAware
import common.BoundProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamDetailsFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: TeamDetailsFragment,
            provider: Provider<TeamDetailsViewModel>
        ): BoundProvider<TeamDetailsViewModel> {
            // requireArguments throws if the fragment has no arguments, so the fragment must carry
            // them by the time this binding is resolved; the bundle is captured here and reused by
            // the factory.
            val bundle = fragment.requireArguments()
            return TeamDetailsViewModelProvider(
                ViewModelProvider(
                    fragment,
                    BoundViewModelFactory(provider, bundle)
                )
            )
        }

        // Takes the view model from the provider and hands it the fragment arguments.
        class BoundViewModelFactory(
            private val provider: Provider<TeamDetailsViewModel>,
            private val bundle: Bundle
        ) :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts TeamDetailsViewModel or any subclass; any other requested class fails
                // with IllegalStateException.
                check(TeamDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${TeamDetailsViewModel::class}"
                }

                // Arguments are applied before onStart so start logic already sees them; swapping
                // the two calls would start the model without its arguments.
                return (provider.get() as T).apply {
                    (this as? ArgumentsAware)?.applyArguments(bundle)
                    (this as? Activatable)?.onStart()
                }
            }
        }

        class TeamDetailsViewModelProvider(private val resolver: ViewModelProvider) :
            BoundProvider<TeamDetailsViewModel> {
            /**
             * Returns the model already stored for this class in the fragment's store, and only
             * calls the factory on the first request.
             */
            override fun get(): TeamDetailsViewModel = resolver.get(
                TeamDetailsViewModel::class.java
            )
        }
    }
}
