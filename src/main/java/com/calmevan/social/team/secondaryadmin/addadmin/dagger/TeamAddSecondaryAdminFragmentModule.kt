/*
 * Wires the add-secondary-admin screen into Dagger by binding the repository interface to its
 * implementation and building the fragment's view model provider. Requests go from the supplier to
 * the resolver, which is given the fragment and the factory. When a new instance is needed, the
 * factory takes one from the injected provider, hands it the fragment's arguments and then
 * initializes it.
 */
package com.calmevan.social.team.secondaryadmin.addadmin.dagger

import android.os.Bundle
import com.calmevan.social.team.secondaryadmin.addadmin.TeamAddSecondaryAdminFragment
import common.Initializable
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.SecondaryAdminRepositoryStandIn
import shared.SecondaryAdminRepository
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import androidx.lifecycle.ViewModel as RetainedModel
import shared.TeamAddSecondaryAdminViewModel
import javax.inject.Provider as ValueProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
public abstract class TeamAddSecondaryAdminFragmentModule {

    /** The secondary admins' source: a stand-in, as the teams' service client is not in this build. */
    @Binds
    public abstract fun bindSecondaryAdminRepository(standIn: SecondaryAdminRepositoryStandIn): SecondaryAdminRepository

    @Module
    public companion object {

        @Provides
        public fun provideViewModel(
            fragment: TeamAddSecondaryAdminFragment,
            provider: ValueProvider<TeamAddSecondaryAdminViewModel>,
        ): BoundViewModelProvider<TeamAddSecondaryAdminViewModel> {
            // The fragment's arguments are read once, when injection runs, and that same bundle is
            // passed to every view model this factory creates.
            val factory = ViewModelFactory(provider, fragment.arguments)
            val resolver = ViewModelResolver(fragment, factory)
            return ViewModelSupplier(resolver)
        }

        private class ViewModelFactory(
            val provider: ValueProvider<TeamAddSecondaryAdminViewModel>,
            private val arguments: Bundle?,
        ) : ViewModelFactory2 {
            /**
             * Arguments are set before initialize so that initialization can read them. A view
             * model that implements neither interface is returned just as the provider gave it.
             */
            override fun <T : RetainedModel> create(modelClass: Class<T>): T {
                // The check accepts the view model class itself or any subclass of it. Any other
                // requested class fails with an IllegalStateException carrying this message.
                check(TeamAddSecondaryAdminViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${TeamAddSecondaryAdminViewModel::class}"
                }

                // Hands the fragment arguments to the new view model and activates it
                @Suppress("UNCHECKED_CAST")
                return (provider.get() as T).apply {
                    (this as? BaseViewModel)?.setArguments(arguments)
                    (this as? Initializable)?.initialize()
                }
            }
        }

        private class ViewModelSupplier(
            private val resolver: ViewModelResolver,
        ) : BoundViewModelProvider<TeamAddSecondaryAdminViewModel> {
            override fun get(): TeamAddSecondaryAdminViewModel =
                resolver.resolve(TeamAddSecondaryAdminViewModel::class.java)
        }
    }
}
