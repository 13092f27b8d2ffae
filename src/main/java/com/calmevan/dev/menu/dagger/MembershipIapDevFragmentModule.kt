/*
 * Binds a LazyProvider for the membership in-app purchases dev fragment's view model. It builds a
 * ModelProvider over that fragment and a factory that receives no saved bundle, so restoreState,
 * if implemented, is passed null.
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment
import common.LazyProvider
import common.MembershipIapViewModel
import common.ModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class MembershipIapDevFragmentModule {

    companion object {
        @Provides
        fun provideViewModel(
            fragment: MembershipInAppPurchasesDevFragment,
            provider: Provider<MembershipIapViewModel>
        ): LazyProvider<MembershipIapViewModel> {
            val factory = MembershipIapViewModelFactory(provider, null)
            return MembershipIapViewModelProvider(ModelProvider(fragment, factory))
        }
    }
}
