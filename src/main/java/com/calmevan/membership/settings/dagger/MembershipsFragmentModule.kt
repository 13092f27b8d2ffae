/*
 * Supplies the memberships screen's view model and its repository through Dagger. A factory builds
 * the view model from an injected provider, hands it the fragment's arguments and then clears it.
 * A ViewModelProvider scoped to the fragment caches that instance, so each call on the returned
 * supplier yields the same one for that fragment's store.
 */
package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.memberships.MembershipsFragment
import shared.MembershipRepository
import shared.MembershipRepositoryStandIn
import shared.MembershipsViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.CloseableViewModel
import common.ArgumentsReceiver as SavedStateReceiver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

@Module
abstract class MembershipsFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideMembershipsViewModel(
            fragment: MembershipsFragment,
            viewModel: Provider<MembershipsViewModel>
        ): ViewModelSupplier<MembershipsViewModel> {

            // May be null when the fragment has no arguments; it is passed to restoreState as is.
            val arguments = fragment.arguments

            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (MembershipsViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The provider is consulted only on a cache miss, because
                        // ViewModelProvider calls create only when its store lacks an instance.
                        val viewModelImpl = viewModel.get()
                        // Both casts are optional; an implementation lacking either type skips
                        // that step silently.
                        val state = viewModelImpl as? SavedStateReceiver
                        state?.restoreState(arguments)

                        val offsetReceiver = viewModelImpl as? CloseableViewModel
                        offsetReceiver?.clear()

                        @Suppress("UNCHECKED_CAST")
                        return viewModelImpl as T
                    }
                    // Any other requested class fails here.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${MembershipsViewModel::class}") // ktlint-disable max-line-length
                }
            }

            val provider = ViewModelProvider(fragment, factory)

            return object : ViewModelSupplier<MembershipsViewModel> {
                override fun get(): MembershipsViewModel {
                    return provider.get(MembershipsViewModel::class.java)
                }
            }
        }

        /** The memberships come from the memberships service, whose stand-in fails as an unreachable server. */
        @Provides
        fun provideMembershipRepository(): MembershipRepository = MembershipRepositoryStandIn()
    }
}
