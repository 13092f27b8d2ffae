package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.raltabex.dto.BirthdayOldEnoughResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that clears the loading state for each birthday check response.
 */
internal class BirthdayFlowCollector(private val model: CombinedCompleteAccountFragmentViewModel) :
    FlowCollector<BirthdayOldEnoughResponse> {

    override suspend fun emit(response: BirthdayOldEnoughResponse) {
        handle(response)
    }

    suspend fun handle(response: BirthdayOldEnoughResponse) {
        // The response content is ignored: any response, whatever its result, ends the loading
        // state.
        model.loading().emit(false)
    }
}
