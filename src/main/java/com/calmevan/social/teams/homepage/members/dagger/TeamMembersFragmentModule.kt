/*
 * Supplies the team members fragment with its view model through Dagger. The Provider is wrapped
 * in a factory, the factory and the fragment go into a ViewModelResolver, and a small supplier
 * exposes the resolver as a BoundViewModelProvider. The factory accepts only the members view
 * model class and calls onCreated on Clearable instances before returning them.
 */
package com.calmevan.social.teams.homepage.members.dagger

import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.members.TeamMembersViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamMembersFragmentModule {

    @Module
    companion object INSTANCE {
        /**
         * Dagger calls this on each injection and builds a fresh factory, resolver and supplier
         * around the same fragment. Neither the factory nor the supplier keeps a view model in a
         * field.
         */
        @Provides
        fun provideViewModel(
            fragment: TeamMembersFragment,
            provider: Provider<TeamMembersViewModel>
        ): BoundViewModelProvider<TeamMembersViewModel> {
            val viewModelFactory = ViewModelFactory(provider)
            val resolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelSupplier(resolver)
        }
    }

    private class ViewModelFactory(
        private val provider: Provider<TeamMembersViewModel>
    ) : ViewModelFactory2 {
        /**
         * Provider.get is called only here, so a view model is built only when the factory is
         * asked to create one. A modelClass that is neither TeamMembersViewModel nor a subtype of
         * it throws IllegalStateException instead.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (TeamMembersViewModel::class.java.isAssignableFrom(modelClass)) {
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T

                // Lets the view model react to having just been created
                (viewModel as? Clearable)?.onCreated()

                return viewModel
            } else {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${TeamMembersViewModel::class}"
                )
            }
        }
    }

    private class ViewModelSupplier(
        private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<TeamMembersViewModel> {
        override fun get(): TeamMembersViewModel {
            return resolver.get(TeamMembersViewModel::class.java)
        }
    }
}
