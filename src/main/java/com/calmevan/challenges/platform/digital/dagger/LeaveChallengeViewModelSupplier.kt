/*
 * Supplies a LeaveChallengeViewModel by asking the wrapped isV1Bike for that class. get simply
 * delegates to viewModel.
 */
package com.calmevan.challenges.platform.digital.dagger

import common.LeaveChallengeViewModel
import common.ViewModelSupplier
import o.isV1Bike

internal class LeaveChallengeViewModelSupplier(
    private val provider: isV1Bike
) : ViewModelSupplier<LeaveChallengeViewModel> {
    override fun get(): LeaveChallengeViewModel = viewModel()
    fun viewModel() = provider.accessgetALLcp(LeaveChallengeViewModel::class.java)
}
