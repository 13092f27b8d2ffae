package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.raltabex.dto.BirthdayOldEnoughResponse

/**
 * Passes each [BirthdayOldEnoughResponse] on to the view model together with the captured timestamp.
 */
internal class BirthdayCancelLambda(
    private val model: CombinedCompleteAccountFragmentViewModel,
    private val timestamp: Long
) :
    suspend (BirthdayOldEnoughResponse) -> Unit {
    override suspend fun invoke(p1: BirthdayOldEnoughResponse) {
        // The same timestamp, fixed at construction, goes along with every response this lambda
        // receives.
        model.handleBirthdayResponse(p1, timestamp)
    }
}
