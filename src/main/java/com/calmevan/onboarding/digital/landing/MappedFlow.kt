/*
 * Wraps a flow so that each collection passes its values through MappedFlowCollector's filter.
 */
package com.calmevan.onboarding.digital.landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow<T>(
    private val flow: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(MappedFlowCollector(collector))
    }
}
