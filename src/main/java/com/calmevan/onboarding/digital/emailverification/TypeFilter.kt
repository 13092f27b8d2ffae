/*
 * Narrows a flow of any values to a flow of Event by collecting upstream through
 * TypeFilterCollector.
 */
package com.calmevan.onboarding.digital.emailverification

import common.Events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilter(
    private val upstream: Flow<Any>
) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        upstream.collect(TypeFilterCollector(collector))
    }
}
