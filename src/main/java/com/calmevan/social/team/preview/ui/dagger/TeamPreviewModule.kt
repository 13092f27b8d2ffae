/*
 * Supplies, through Dagger, the preview fragment's parent FragmentManager and a
 * BoundViewModelProvider for TeamPreviewViewModel. The bound provider wraps a ViewModelProvider
 * tied to the fragment's ViewModelStore, so the factory below runs only when that store holds no
 * instance yet. On creation the factory takes a fresh view model from the injected Provider,
 * passes it the fragment arguments, then runs its setup. Callers call get() whenever they need the
 * view model and receive the stored instance after the first call.
 */
package com.calmevan.social.team.preview.ui.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import common.ArgumentsReceiver
import common.BoundViewModelProvider
import common.Initializable
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
public abstract class TeamPreviewModule {

    public companion object {

        /**
         * This is the parent's manager, not childFragmentManager, so anything injected with it
         * acts on the container that hosts the preview fragment.
         */
        @Provides
        public fun provideFragmentManager(fragment: TeamPreviewFragment): FragmentManager =
            fragment.parentFragmentManager

        /**
         * fragment.arguments is read when this method runs, so the fragment must be injected after
         * its arguments are set for them to reach the view model.
         */
        @Provides
        public fun provideViewModel(
            fragment: TeamPreviewFragment,
            provider: Provider<TeamPreviewViewModel>
        ): BoundViewModelProvider<TeamPreviewViewModel> =
            TeamPreviewViewModelProvider(
                ViewModelProvider(
                    fragment,
                    TeamPreviewViewModelFactory(
                        provider,
                        fragment.arguments
                    )
                )
            )

        private class TeamPreviewViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<TeamPreviewViewModel> {
            // The first call makes the store invoke the factory, and later calls, such as a second
            // get(), return that same instance without creating another.
            override fun get(): TeamPreviewViewModel = resolver.get(TeamPreviewViewModel::class.java)
        }

        /**
         * Because the store caches the result, the provider is asked for at most one instance per
         * store entry, and the setup steps run once per created view model.
         */
        private class TeamPreviewViewModelFactory(
            private val provider: Provider<TeamPreviewViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            /**
             * Any class that fails the check throws IllegalStateException from error().
             * The arguments are bound before initialize() runs, and may be null.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                when {
                    // Hands the fragment arguments to the new view model before returning it
                    TeamPreviewViewModel::class.java.isAssignableFrom(modelClass) ->
                        provider.get()
                            .also { (it as? ArgumentsReceiver)?.initialize(arguments) }
                            .also { (it as? Initializable)?.initialize() } as T

                    else -> error("Cannot process request for $modelClass, this factory only supports ${TeamPreviewViewModel::class}")
                }
        }
    }
}
