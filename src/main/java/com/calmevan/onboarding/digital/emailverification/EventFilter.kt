/*
 * Wraps an upstream event flow so each collection goes through a FilterCollector that keeps only
 * events for the view model's email.
 */
package com.calmevan.onboarding.digital.emailverification

import common.Events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventFilter(
    private val upstream: Flow<Event>,
    private val model: EmailVerificationFragmentViewModel
) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        // params.email() is read per event inside FilterCollector, not fixed here.
        upstream.collect(FilterCollector(collector, model))
    }
}
