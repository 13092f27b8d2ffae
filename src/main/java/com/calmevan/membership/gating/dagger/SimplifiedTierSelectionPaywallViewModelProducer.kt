/*
 * Exposes the simplified tier-selection paywall view model as a ValueProducer, obtaining each
 * instance from the injected host keyed by its class.
 */
package com.calmevan.membership.gating.dagger

import common.SimplifiedTierSelectionPaywallViewModel
import common.BoundViewModelProvider as ValueProducer
import common.ViewModelProviderHost

class SimplifiedTierSelectionPaywallViewModelProducer(
    private val host: ViewModelProviderHost
) : ValueProducer<SimplifiedTierSelectionPaywallViewModel> {
    /**
     * Forwards to createViewModel so interface callers and direct callers go through the same host
     * lookup.
     */
    override fun get(): SimplifiedTierSelectionPaywallViewModel = createViewModel()

    fun createViewModel(): SimplifiedTierSelectionPaywallViewModel {
        return host.get(SimplifiedTierSelectionPaywallViewModel::class.java)
    }
}
