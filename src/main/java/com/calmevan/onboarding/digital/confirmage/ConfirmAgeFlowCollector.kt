/*
 * Collects old-enough responses only to clear the view model's loading flag.
 */
package com.calmevan.onboarding.digital.confirmage

import com.raltabex.dto.BirthdayOldEnoughResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmAgeFlowCollector(private val model: ConfirmAgeFragmentViewModel) : FlowCollector<BirthdayOldEnoughResponse> {
    override suspend fun emit(value: BirthdayOldEnoughResponse) = emitLoading(value)

    suspend fun emitLoading(response: BirthdayOldEnoughResponse) {
        // Each response, whatever its content, sets loading to false.
        model.loading.emit(false)
    }
}
