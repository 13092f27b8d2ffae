/*
 * Collects old-enough responses and emits false to the view model's boolean sink for each one,
 * ignoring the response itself.
 */
package com.calmevan.onboarding.digital.confirmage

import com.raltabex.dto.BirthdayOldEnoughResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanEmitter(
    private val model: ConfirmAgeFragmentViewModel
) : FlowCollector<BirthdayOldEnoughResponse> {
    override suspend fun emit(value: BirthdayOldEnoughResponse) {
        model.booleanSink().emit(false)
    }
}
