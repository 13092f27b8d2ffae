/*
 * Supplies the team settings fragment with its TeamSettingsViewModel through Dagger. The provides
 * method reads the fragment's arguments, wraps them with the injected Provider in a factory, and
 * gives that factory to a ViewModelResolver built for the fragment. It returns a supplier whose
 * get asks the resolver for the model. The factory's create builds the model from the Provider,
 * then applies the arguments and calls initialize when the model implements the matching
 * interfaces. The arguments bundle is read once, when this binding is provided.
 */
package com.calmevan.social.teams.settings.dagger

import android.os.Bundle
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.calmevan.social.teams.settings.TeamSettingsViewModel
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.StartHooks as Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class TeamSettingsFragmentModule {

    init {
        StringDecoder.decode(3307179234784367113L)
    }

    companion object TeamSettingsViewModelProvider {

        init {
            StringDecoder.decode(3307179234784367113L)
            StringDecoder.decode(-2596741889865404168L)
            StringDecoder.decode(-2596741889865404168L)
        }

        @Provides
        fun provideTeamSettingsViewModel(
            fragment: TeamSettingsFragment,
            provider: Provider<TeamSettingsViewModel>
        ): BoundViewModelProvider<TeamSettingsViewModel> {
            // requireArguments fails if the fragment has no arguments bundle, so a missing bundle
            // surfaces at injection time rather than inside the model.
            val arguments = fragment.requireArguments()
            val factory = BoundViewModelFactory(provider, arguments)
            val resolver = ViewModelResolver(fragment, factory)
            return ViewModelSupplier(resolver)
        }

        class BoundViewModelFactory(
            private val provider: Provider<TeamSettingsViewModel>,
            private val arguments: Bundle
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(3604959060643529058L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This passes only for TeamSettingsViewModel itself or a subclass of it. Any other
                // class, such as a different ViewModel, throws.
                if (!TeamSettingsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${TeamSettingsViewModel::class}"
                    )
                }
                // Each create call takes a fresh instance from the Provider. setArguments always
                // runs before initialize, and both run before the model is returned, so initialize
                // can rely on the arguments.
                @Suppress("UNCHECKED_CAST")
                val model = provider.get() as T
                (model as? BaseViewModel)?.setArguments(arguments)
                (model as? Clearable)?.initialize()
                return model
            }
        }

        class ViewModelSupplier(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<TeamSettingsViewModel> {

            init {
                StringDecoder.decode(7200178277808977941L)
            }

            /**
             * This delegates to the resolver on every call instead of holding an instance here.
             */
            override fun get(): TeamSettingsViewModel = resolver.get(TeamSettingsViewModel::class.java)
        }
    }
}
