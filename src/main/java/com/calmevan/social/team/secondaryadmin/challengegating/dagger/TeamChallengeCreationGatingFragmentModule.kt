/*
 * Supplies the team challenge creation gating screen with its host activity and a bound provider
 * for its view model. The fragment's arguments and an injected view model provider are wrapped in
 * ViewModelFactory, which is handed with the fragment to a ViewModelResolver, and
 * ViewModelSupplier exposes that resolver as the bound provider. Whenever the factory creates an
 * instance, it takes a fresh one from the injected provider, passes it the arguments and then
 * initializes it.
 */
package com.calmevan.social.team.secondaryadmin.challengegating.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingViewModel
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import javax.inject.Provider as InstanceProvider
import common.ViewModelResolver

@Module
abstract class TeamChallengeCreationGatingFragmentModule {
    @Module
    companion object {
        /** The activity whose back stack the screen's helpers go back through. */
        @Provides
        fun provideActivity(fragment: TeamChallengeCreationGatingFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun createViewModelProvider(
            fragment: TeamChallengeCreationGatingFragment,
            provider: InstanceProvider<TeamChallengeCreationGatingViewModel>
        ): BoundViewModelProvider<TeamChallengeCreationGatingViewModel> {
            // requireArguments throws if the fragment was created without arguments; this bundle
            // is handed to the view model before it initializes.
            val bundle = fragment.requireArguments()
            // The arguments are read when this binding is provided, not later when the factory
            // creates the view model.
            val factory = ViewModelFactory(provider, bundle)
            val resolver = ViewModelResolver(fragment, factory)
            return ViewModelSupplier(resolver)
        }
    }

    class ViewModelSupplier(private val resolver: ViewModelResolver) :
        BoundViewModelProvider<TeamChallengeCreationGatingViewModel> {
        /**
         * Resolution is by class through the resolver, which was built with this fragment and the
         * factory below.
         */
        override fun get(): TeamChallengeCreationGatingViewModel {
            return resolver.resolve(TeamChallengeCreationGatingViewModel::class.java)
        }
    }

    class ViewModelFactory(
        private val provider: InstanceProvider<TeamChallengeCreationGatingViewModel>,
        private val bundle: Bundle
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This passes for the view model class itself or a subclass of it, so a request for a
            // plain ViewModel class fails the check.
            if (TeamChallengeCreationGatingViewModel::class.java.isAssignableFrom(modelClass)) {
                // Each creation takes a new instance from the injected provider, and arguments are
                // set before initialize so that initialization can read them.
                val vm = provider.get() as T

                (vm as? BaseViewModel)?.setArguments(bundle)
                (vm as? Initializable)?.initialize()

                return vm
            }

            // Any model class outside that check ends here instead of returning an instance.
            throw IllegalStateException(
                "Cannot process request for $modelClass, " +
                    "this factory only supports ${TeamChallengeCreationGatingViewModel::class}"
            )
        }
    }
}
