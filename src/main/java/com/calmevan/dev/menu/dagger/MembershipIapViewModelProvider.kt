/*
 * Wraps a ModelProvider as a LazyProvider for MembershipIapViewModel: get() delegates to
 * viewModel(), so the lookup happens only at call time, not at construction.
 */
package com.calmevan.dev.menu.dagger

import common.LazyProvider
import common.MembershipIapViewModel
import common.ModelProvider

class MembershipIapViewModelProvider(
    private val modelProvider: ModelProvider
) : LazyProvider<MembershipIapViewModel> {

    public override fun get(): MembershipIapViewModel {
        return viewModel()
    }

    /**
     * Provides a [MembershipIapViewModel].
     */
    fun viewModel(): MembershipIapViewModel {
        return modelProvider.get(MembershipIapViewModel::class.java)
    }
}
