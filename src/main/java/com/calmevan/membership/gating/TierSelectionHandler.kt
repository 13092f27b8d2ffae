/*
 * On an access-request event, sets the simplified tier-selection modal, builds a paywall parameter
 * from the event and view model state for the regular gating flow, and launches the paywall.
 */
package com.calmevan.membership.gating

import common.MembershipFlow
import common.OpenAccessRequest
import common.PaywallLauncher
import common.buildParameter

internal class TierSelectionHandler(
    private val model: MembershipGatingFragmentViewModel,
) : (OpenAccessRequest.Event) -> Unit {
    override fun invoke(event: OpenAccessRequest.Event) = launchPaywall(event)

    private fun launchPaywall(event: OpenAccessRequest.Event) {
        model.setGatingModal(MembershipGatingFragmentViewModel.GatingModal.SimplifiedTierSelection)

        val parameter = event.buildParameter(
            model.parameter().tierWithTerm(),
            model.resolveTier(event),
            model.scheduleFor(),
            MembershipFlow.RegularMembershipGatingFlow
        )
        model.paywallLauncher().launch(
            parameter,
            if (model.isPaywallPopup()) PaywallLauncher.Mode.PAYWALL_POPUP else PaywallLauncher.Mode.DEFAULT
        )
    }
}
