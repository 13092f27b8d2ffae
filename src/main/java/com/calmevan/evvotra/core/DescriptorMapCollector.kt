/*
 * Passes each upstream WriteResult on as its value() Double, and a null result on as null.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import o.WriteResult

internal class DescriptorMapCollector(
    private val collector: FlowCollector<Double?>,
) : FlowCollector<WriteResult?> {

    override suspend fun emit(value: WriteResult?) {
        collector.emit(value?.value())
    }
}
