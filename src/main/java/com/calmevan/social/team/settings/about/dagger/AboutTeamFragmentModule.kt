/*
 * Supplies AboutTeamFragment with a bound provider for its view model. The provide method wraps
 * the Dagger Provider in a factory, ties that factory to the fragment through a ViewModelResolver,
 * and returns an adapter whose get asks the resolver for an AboutTeamViewModel. The factory builds
 * a fresh instance from the Dagger provider each time it is asked to create one.
 */
package com.calmevan.social.team.settings.about.dagger

import com.calmevan.social.team.settings.about.AboutTeamFragment

import dagger.Module
import dagger.Provides

import shared.AboutTeamViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class AboutTeamFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: AboutTeamFragment,
            provider: Provider<AboutTeamViewModel>
        ): BoundViewModelProvider<AboutTeamViewModel> {
            val viewModelFactory = AboutTeamViewModelFactory(provider)
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return AboutTeamViewModelProvider(viewModelResolver)
        }

        // Creates the view model from the Dagger provider and notifies it once it is created
        private class AboutTeamViewModelFactory(private val provider: Provider<out ViewModel?>) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom accepts AboutTeamViewModel and any of its supertypes, such as
                // ViewModel itself. Any other class throws.
                if (AboutTeamViewModel::class.java.isAssignableFrom(modelClass)) {
                    // onCreated is called only when the new instance implements Clearable, and it
                    // runs before the instance is returned.
                    return provider.get().apply {
                        (this as? Clearable)?.onCreated()
                    } as T
                } else {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${AboutTeamViewModel::class}")
                }
            }
        }

        private class AboutTeamViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<AboutTeamViewModel> {
            /**
             * Each call goes through the resolver, which is bound to this fragment.
             */
            override fun get(): AboutTeamViewModel {
                return resolver.get(AboutTeamViewModel::class.java)
            }
        }
    }
}
