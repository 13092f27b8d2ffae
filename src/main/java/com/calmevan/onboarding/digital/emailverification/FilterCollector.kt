package com.calmevan.onboarding.digital.emailverification

import common.Events.Event
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the events that belong to the email in the view model's params.
internal class FilterCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val model: EmailVerificationFragmentViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Events: any other type throws ClassCastException rather than being
        // dropped.
        val event: Event = value as Event
        if (event.value() == model.params.email()) {
            collector.emit(value)
        }
    }
}
