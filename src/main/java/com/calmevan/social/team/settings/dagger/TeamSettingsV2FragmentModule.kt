/*
 * Supplies TeamSettingsV2Fragment with a ChildRouter and a bound provider for its view model. The
 * router is built from the child fragment manager, the result helper and the container id that the
 * graph provides. The view model path works like the about screen's: factory, then resolver, then
 * an adapter that asks the resolver for TeamSettingsV2ViewModel. The difference is that this
 * factory also passes the fragment's arguments to each instance it creates, and it does so before
 * onCreated.
 */
package com.calmevan.social.team.settings.dagger

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import com.calmevan.social.team.settings.TeamSettingsV2Fragment
import com.calmevan.social.team.settings.TeamSettingsV2ViewModel

import dagger.Module
import dagger.Provides

import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import shared.ChildRouter
import common.Clearable
import shared.FragmentResultHelper
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class TeamSettingsV2FragmentModule {

    @Module
    companion object {
        @Provides
        fun provideChildRouter(
            childFragmentManager: FragmentManager,
            fragmentResultHelper: FragmentResultHelper,
            @IdRes containerResId: Int
        ): ChildRouter {
            // All three dependencies come from the graph, so the container id must be bound as an
            // IdRes Int elsewhere in it.
            return ChildRouter(
                childFragmentManager,
                fragmentResultHelper,
                containerResId
            )
        }

        @Provides
        fun provideViewModelProvider(
            fragment: TeamSettingsV2Fragment,
            provider: Provider<TeamSettingsV2ViewModel>
        ): BoundViewModelProvider<TeamSettingsV2ViewModel> {
            // Arguments are taken once, when the provider is built. requireArguments throws
            // IllegalStateException if the fragment has no arguments at that point.
            val viewModelFactory = TeamSettingsV2ViewModelFactory(provider, fragment.requireArguments())
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return TeamSettingsV2ViewModelProvider(viewModelResolver)
        }

        // Creates the view model from the Dagger provider and hands it the fragment arguments
        private class TeamSettingsV2ViewModelFactory(
            private val provider: Provider<out ViewModel?>,
            private val bundle: Bundle
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts TeamSettingsV2ViewModel and any of its supertypes, and throws for any
                // other class.
                if (TeamSettingsV2ViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Arguments are set before onCreated so that onCreated can already read them.
                    // Each step applies only if the instance implements the matching interface.
                    return provider.get().apply {
                        (this as? BaseViewModel)?.setArguments(bundle)
                        (this as? Clearable)?.onCreated()
                    } as T
                } else {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamSettingsV2ViewModel::class}")
                }
            }
        }

        private class TeamSettingsV2ViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<TeamSettingsV2ViewModel> {
            override fun get(): TeamSettingsV2ViewModel {
                // Each call goes through the resolver bound to this fragment.
                return resolver.get(TeamSettingsV2ViewModel::class.java)
            }
        }
    }
}
