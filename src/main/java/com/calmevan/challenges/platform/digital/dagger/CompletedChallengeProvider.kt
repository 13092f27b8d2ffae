/*
 * Adapts a ModelProvider to the Producer interface, so callers can get a
 * CompletedChallengesViewModel without naming its class.
 */
package com.calmevan.challenges.platform.digital.dagger

import o.CompletedChallengesViewModel
import common.ModelProvider
import common.Producer

/**
 * Retrieves the active [CompletedChallengesViewModel] from the view model store.
 */
internal class CompletedChallengeProvider(
    private val modelProvider: ModelProvider
) : Producer<CompletedChallengesViewModel> {
    override fun get(): CompletedChallengesViewModel {
        return fetchModel()
    }

    private fun fetchModel(): CompletedChallengesViewModel {
        // The lookup is keyed by class alone, so every call asks this modelProvider for the same
        // model type.
        return modelProvider.get(CompletedChallengesViewModel::class.java)
    }
}
