/*
 * Supplies the invite-to-team view model through Dagger, tied to the fragment that asks for it.
 * The provider method builds a factory from the fragment's arguments and wraps a ViewModelProvider
 * owned by that fragment. Each get() reuses the instance held in the fragment's ViewModelStore, so
 * the factory runs only when none is stored yet. When it does run, it takes a fresh model from the
 * injected Provider, binds the argument bundle if the model is a BaseViewModel, and calls
 * onActivate if it is a Clearable.
 */
package com.calmevan.social.team.invites.dagger

import android.os.Bundle
import com.calmevan.social.team.invites.InviteToTeamFragment
import com.calmevan.social.team.invites.InviteToTeamViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.StartHooks as Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class InviteToTeamFragmentModule {

    @Module
    companion object {

        @Provides
        fun createViewModelProvider(
            fragment: InviteToTeamFragment,
            provider: Provider<InviteToTeamViewModel>
        ): BoundViewModelProvider<InviteToTeamViewModel> {
            // requireArguments throws when the fragment has no arguments bundle, so this must run
            // only after arguments are set.
            val factory = BoundViewModelFactory(provider, fragment.requireArguments())
            val resolver = ViewModelProvider(fragment, factory)
            return InviteToTeamViewModelProvider(resolver)
        }

        internal class InviteToTeamViewModelProvider(private val resolver: ViewModelProvider) :
            BoundViewModelProvider<InviteToTeamViewModel> {
            override fun get(): InviteToTeamViewModel = resolver.get(InviteToTeamViewModel::class.java)
        }

        internal class BoundViewModelFactory(
            private val provider: Provider<InviteToTeamViewModel>,
            private val bundle: Bundle,
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A request for any other class fails here with IllegalStateException before the
                // unchecked cast below is reached.
                check(InviteToTeamViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports " +
                        InviteToTeamViewModel::class
                }

                @Suppress("UNCHECKED_CAST")
                val model = provider.get() as T

                if (model is BaseViewModel<*>) {
                    model.bindArguments(bundle)
                }

                if (model is Clearable) {
                    model.onActivate()
                }

                return model
            }
        }
    }
}
