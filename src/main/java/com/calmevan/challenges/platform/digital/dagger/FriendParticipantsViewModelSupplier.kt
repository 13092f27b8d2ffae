/*
 * Supplies a FriendParticipantsViewModel by asking the wrapped isV1Bike for that class. get and
 * viewModel share one path, and each call goes back to the provider.
 */
package com.calmevan.challenges.platform.digital.dagger

import common.FriendParticipantsViewModel
import common.ViewModelSupplier
import o.isV1Bike

internal class FriendParticipantsViewModelSupplier(
    private val provider: isV1Bike
) : ViewModelSupplier<FriendParticipantsViewModel> {
    override fun get(): FriendParticipantsViewModel = viewModel()
    fun viewModel() = provider.accessgetALLcp(FriendParticipantsViewModel::class.java)
}
