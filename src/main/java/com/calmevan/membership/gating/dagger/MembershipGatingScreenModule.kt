package com.calmevan.membership.gating.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import common.ArgumentsReceiver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.InstanceSource
import shared.MembershipRepository
import shared.MembershipRepositoryStandIn

/**
 * The gating screen's bindings (MembershipGatingFragmentModule is another
 * version's and stays out): its view model, kept in the screen's view-model store with the screen's
 * arguments, and the memberships service's stand-in, which fails.
 */
@Module
abstract class MembershipGatingScreenModule {
    @Module
    companion object {
        @Provides
        fun provideMembershipRepository(standIn: MembershipRepositoryStandIn): MembershipRepository = standIn

        @Provides
        fun provideViewModel(
            fragment: MembershipGatingFragment,
            provider: Provider<MembershipGatingFragmentViewModel>,
        ): InstanceSource<MembershipGatingFragmentViewModel> {
            val arguments = fragment.arguments
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    check(MembershipGatingFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${MembershipGatingFragmentViewModel::class}"
                    }
                    return provider.get().also { (it as ArgumentsReceiver).setArguments(arguments) } as T
                }
            }
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : InstanceSource<MembershipGatingFragmentViewModel> {
                override fun get() = viewModelProvider.get(MembershipGatingFragmentViewModel::class.java)
            }
        }
    }
}
