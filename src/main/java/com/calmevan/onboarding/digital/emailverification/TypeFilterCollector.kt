/*
 * Forwards a value to the wrapped collector only when it is an Event; others are dropped.
 */
package com.calmevan.onboarding.digital.emailverification

import common.Events.Event
import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilterCollector(
    private val collector: FlowCollector<Event>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is Event) collector.emit(value)
    }
}
