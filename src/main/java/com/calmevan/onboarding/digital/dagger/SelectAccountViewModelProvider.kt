/*
 * Hands out the account-selection view model by resolving its class through the module-built
 * resolver. get just forwards to provideAccessor, so each call goes back to the resolver.
 */
package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import common.ViewModelResolver
import common.ViewModelSupplier

class SelectAccountViewModelProvider(
    private val bike: ViewModelResolver,
) : ViewModelSupplier<SelectAccountFragmentViewModel> {
    override fun get(): SelectAccountFragmentViewModel {
        return provideAccessor()
    }

    fun provideAccessor(): SelectAccountFragmentViewModel {
        return bike.resolve(SelectAccountFragmentViewModel::class.java)
    }
}
