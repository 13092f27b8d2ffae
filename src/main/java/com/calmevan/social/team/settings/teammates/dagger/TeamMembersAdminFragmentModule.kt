/*
 * Supplies the team members admin screen with a BoundViewModelProvider through Dagger.
 * provideViewModel puts the injected Provider and the fragment's arguments into a
 * ViewModelProvider.Factory. It pairs that factory with the fragment in a ViewModelResolver. It
 * then returns a provider whose get asks the resolver for TeamMembersAdminViewModel.
 */
package com.calmevan.social.team.settings.teammates.dagger

import android.os.Bundle
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminViewModel
import androidx.lifecycle.ViewModel as AppViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.StartHooks as Clearable
import dagger.Module
import dagger.Provides
import javax.inject.Provider as InstanceProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class TeamMembersAdminFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: TeamMembersAdminFragment,
            provider: InstanceProvider<TeamMembersAdminViewModel>
        ): BoundViewModelProvider<TeamMembersAdminViewModel> {
            // fragment.requireArguments() throws IllegalStateException when the fragment has no
            // arguments, so they must be set before this binding is injected. The Bundle is
            // captured once here and reused for every instance the factory creates.
            val factory: ViewModelFactory2 = BoundViewModelFactory(
                provider,
                fragment.requireArguments()
            )
            val resolver = ViewModelResolver(fragment, factory)
            return ResolvingViewModelProvider(resolver)
        }

        private class BoundViewModelFactory(
            private val provider: InstanceProvider<TeamMembersAdminViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {

            /**
             * A request for any class not assignable to TeamMembersAdminViewModel throws
             * IllegalStateException instead of returning a value.
             */
            override fun <T : AppViewModel> create(modelClass: Class<T>): T =
                if (TeamMembersAdminViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Arguments are applied before refresh, so refresh already sees the Bundle
                    // values. Each step runs only if the new instance implements BaseViewModel or
                    // Clearable respectively.
                    provider.get()
                        .apply { (this as? BaseViewModel)?.applyArguments(bundle) }
                        .apply { (this as? Clearable)?.refresh() }
                        .let { @Suppress("UNCHECKED_CAST") (it as T) }
                } else throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only " +
                            "supports ${TeamMembersAdminViewModel::class}"
                )
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<TeamMembersAdminViewModel> {

            /**
             * Holds no instance itself; each call is delegated to the resolver.
             */
            override fun get() =
                resolver.resolve(TeamMembersAdminViewModel::class.java)
        }
    }
}
