/*
 * Wires the banned-members screen into Dagger: the repository interface is bound to an injected
 * implementation, and the view model is handed out through a provider tied to the fragment. The
 * factory builds the view model from the Dagger provider, then passes it the fragment's arguments,
 * then initializes it. This order means initialize() runs with the arguments already set.
 */
package com.calmevan.callisto.social.team.bannedusers.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersRepository
import o.BannedTeamMembersRepositoryStandIn
import javax.inject.Provider

@Module
abstract class BannedTeamMembersFragmentModule {

    /** The banned members' source: a stand-in, as the teams' service client is not in this build. */
    @Binds
    abstract fun bindBannedTeamMembersRepository(standIn: BannedTeamMembersRepositoryStandIn): BannedTeamMembersRepository

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: BannedTeamMembersFragment,
            provider: Provider<BannedTeamMembersViewModel>
        ): BoundViewModelProvider<BannedTeamMembersViewModel> {
            // Read once, when this provider method runs, and reused by every later create() call.
            val arguments = fragment.arguments
            // Hands the fragment's arguments to each newly created view model.
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only BannedTeamMembersViewModel or a subclass of it is accepted, and any
                    // other class fails fast.
                    if (!BannedTeamMembersViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${BannedTeamMembersViewModel::class}")
                    }
                    val viewModel = provider.get() as T
                    (viewModel as? BaseViewModel)?.setArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            // Tied to the fragment, so create() runs only when the fragment's store holds no
            // instance, and later get() calls return the stored one.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<BannedTeamMembersViewModel> {
                override fun get(): BannedTeamMembersViewModel = viewModelProvider.get(BannedTeamMembersViewModel::class.java)
            }
        }
    }
}
