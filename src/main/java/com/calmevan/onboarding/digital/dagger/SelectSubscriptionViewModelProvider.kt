/*
 * Supplies the subscription-selection view model by resolving its class through the resolver given
 * at construction. get forwards to provideAccessor, so both return the result of a new resolver
 * call.
 */
package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import common.ViewModelResolver
import common.ViewModelSupplier

class SelectSubscriptionViewModelProvider(
    private val bike: ViewModelResolver,
) : ViewModelSupplier<SelectSubscriptionFragmentViewModel> {
    override fun get(): SelectSubscriptionFragmentViewModel {
        return provideAccessor()
    }

    fun provideAccessor(): SelectSubscriptionFragmentViewModel {
        return bike.resolve(SelectSubscriptionFragmentViewModel::class.java)
    }
}
