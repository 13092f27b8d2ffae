package com.calmevan.social.team.secondaryadmin.challengegating.dagger

import android.os.Bundle
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import shared.InstanceProvider
import shared.ManagedViewModel
import shared.ViewModelCreator
import common.ViewModelResolver

@Module
abstract class TeamChallengeCreationGatingFragmentModule {
    companion object {
        @Provides
        fun createViewModelProvider(
            fragment: TeamChallengeCreationGatingFragment,
            provider: InstanceProvider<TeamChallengeCreationGatingViewModel>
        ): BoundViewModelProvider<TeamChallengeCreationGatingViewModel> {
            // requireArguments throws if the fragment was created without arguments; this bundle
            // is later passed to the view model's onCreate.
            val bundle = fragment.requireArguments()
            val factory = ViewModelFactory(provider, bundle)
            val resolver = ViewModelResolver(fragment, factory)
            return ViewModelSupplier(resolver)
        }
    }

    class ViewModelSupplier(private val resolver: ViewModelResolver) :
        BoundViewModelProvider<TeamChallengeCreationGatingViewModel> {
        override fun get(): TeamChallengeCreationGatingViewModel {
            return resolver.resolve(TeamChallengeCreationGatingViewModel::class.java)
        }
    }

    class ViewModelFactory(
        private val provider: InstanceProvider<TeamChallengeCreationGatingViewModel>,
        private val bundle: Bundle
    ) : ViewModelCreator {
        override fun create(modelClass: Class<*>): ManagedViewModel {
            // Accepts the view model class or any subclass of it; any other requested class falls
            // through to the exception below.
            if (TeamChallengeCreationGatingViewModel::class.java.isAssignableFrom(modelClass)) {
                val vm = provider.get() as ManagedViewModel

                (vm as? BaseViewModel<*>)?.onCreate(bundle)
                (vm as? Clearable)?.onViewModelReady()

                return vm
            }

            throw IllegalStateException(
                "Cannot process request for $modelClass, " +
                    "this factory only supports ${TeamChallengeCreationGatingViewModel::class}"
            )
        }
    }
}
