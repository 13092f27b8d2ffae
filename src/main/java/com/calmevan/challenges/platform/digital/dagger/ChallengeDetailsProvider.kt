/*
 * Adapts a ModelProvider to the Producer interface, so callers can get a ChallengeDetailsViewModel
 * without naming its class.
 */
package com.calmevan.challenges.platform.digital.dagger

import o.ChallengeDetailsViewModel
import common.ModelProvider
import common.Producer

/**
 * Retrieves the active [ChallengeDetailsViewModel] from the view model store.
 */
internal class ChallengeDetailsProvider(
    private val modelProvider: ModelProvider
) : Producer<ChallengeDetailsViewModel> {
    override fun get(): ChallengeDetailsViewModel {
        return fetchModel()
    }

    private fun fetchModel(): ChallengeDetailsViewModel {
        // The lookup is keyed by class alone, so every call asks this modelProvider for the same
        // model type.
        return modelProvider.get(ChallengeDetailsViewModel::class.java)
    }
}
